/*
 * Models a restaurant search response: a status string and a list of restaurant entries, each
 * entry mapping JSON keys to String fields through @SerializedName. Gson or a caller fills the
 * list, and getRestaurants returns the stored reference itself, so changes made through that list
 * show up in this object. Times, distances and flags are not parsed here; every field stays text
 * as received.
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchRestaurantResponse {

    @Expose
    private String status;

    /**
     * Holds null until it is set or parsed from a response that contains the key, so callers
     * should check it before iterating.
     */
    @Expose
    private List<SearchRestaurantResponse.restaurants> restaurants;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SearchRestaurantResponse.restaurants> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<SearchRestaurantResponse.restaurants> restaurants) {
        this.restaurants = restaurants;
    }

    /**
     * Each element describes one restaurant and, as a non-static inner class, holds a reference to
     * the enclosing response. The accessors keep the underscored JSON names, so getters read like
     * getRestaurant_id rather than camel case.
     */
    public class restaurants implements Serializable {

        @SerializedName("restaurant_id")
        private String restaurant_id;

        @SerializedName("restaurant_image")
        private String restaurant_image;

        @SerializedName("restaurant_name")
        private String restaurant_name;

        /**
         * The distance is text, so sorting by it compares characters rather than numbers: "10"
         * comes before "9". Parse it before comparing.
         */
        @SerializedName("restaurant_distance")
        private String restaurant_distance;

        @SerializedName("restaurant_location")
        private String restaurant_location;

        @SerializedName("restaurant_link")
        private String restaurant_link;

        @SerializedName("is_featured")
        private String is_featured;

        /**
         * start_time and close_time are kept as unparsed strings, so any ordering or clock
         * comparison needs them parsed elsewhere.
         */
        @SerializedName("start_time")
        private String start_time;

        @SerializedName("close_time")
        private String close_time;

        /**
         * restaurant_available, open_status and is_featured are kept as Strings, not booleans, so
         * any check against them is a string comparison.
         */
        @SerializedName("restaurant_available")
        private String restaurant_available;

        @SerializedName("open_status")
        private String open_status;

        public String getOpen_status() {
            return open_status;
        }

        public void setOpen_status(String open_status) {
            this.open_status = open_status;
        }

        public String getRestaurant_available() {
            return restaurant_available;
        }

        public void setRestaurant_available(String restaurant_available) {
            this.restaurant_available = restaurant_available;
        }

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getRestaurant_id() {
            return restaurant_id;
        }

        public void setRestaurant_id(String restaurant_id) {
            this.restaurant_id = restaurant_id;
        }

        public String getRestaurant_image() {
            return restaurant_image;
        }

        public void setRestaurant_image(String restaurant_image) {
            this.restaurant_image = restaurant_image;
        }

        public String getRestaurant_name() {
            return restaurant_name;
        }

        public void setRestaurant_name(String restaurant_name) {
            this.restaurant_name = restaurant_name;
        }

        public String getRestaurant_distance() {
            return restaurant_distance;
        }

        public void setRestaurant_distance(String restaurant_distance) {
            this.restaurant_distance = restaurant_distance;
        }

        public String getRestaurant_location() {
            return restaurant_location;
        }

        public void setRestaurant_location(String restaurant_location) {
            this.restaurant_location = restaurant_location;
        }

        public String getRestaurant_link() {
            return restaurant_link;
        }

        public void setRestaurant_link(String restaurant_link) {
            this.restaurant_link = restaurant_link;
        }

        public String getIs_featured() {
            return is_featured;
        }

        public void setIs_featured(String is_featured) {
            this.is_featured = is_featured;
        }
    }
}
