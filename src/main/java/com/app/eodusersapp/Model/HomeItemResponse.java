/*
 * Holds the home endpoint's answer as Gson fills it: a status string and two lists of restaurants.
 * Entries in both lists carry the same nine string fields, because normal_restaurants inherits
 * them all from featured_restaurants. Nothing is computed here; each getter returns what was
 * parsed, or null for a key the JSON lacked.
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the home endpoint: the featured and the normal restaurants, each list as sent.
 */
public class HomeItemResponse {

    @Expose
    private String status;

    @Expose
    private List<HomeItemResponse.featured_restaurants> featured_restaurants;

    @Expose
    private List<HomeItemResponse.normal_restaurants> normal_restaurants;

    public String getStatus() {
        return status;
    }

    public List<HomeItemResponse.featured_restaurants> getFeatured_restaurants() {
        return featured_restaurants;
    }

    public List<HomeItemResponse.normal_restaurants> getNormal_restaurants() {
        return normal_restaurants;
    }

    public class featured_restaurants implements Serializable {

        @SerializedName("restaurant_image")
        private String restaurant_image;

        @SerializedName("restaurant_name")
        private String restaurant_name;

        /**
         * Kept as the server's text; nothing here parses it as a number.
         */
        @SerializedName("restaurant_distance")
        private String restaurant_distance;

        @SerializedName("restaurant_location")
        private String restaurant_location;

        /**
         * An empty or null link leaves the image pages of both image adapters without a click
         * listener.
         */
        @SerializedName("restaurant_link")
        private String restaurant_link;

        @SerializedName("start_time")
        private String start_time;

        @SerializedName("close_time")
        private String close_time;

        /**
         * ViewPagerAdapter.showStatus compares this with "on" exactly. Together with open_status
         * it decides between the Open and Closed badge.
         */
        @SerializedName("restaurant_available")
        private String restaurant_available;

        /**
         * Matched against "open" ignoring case, so "Open" and "OPEN" both give the Open badge.
         */
        @SerializedName("open_status")
        private String open_status;

        public String getRestaurant_image() {
            return restaurant_image;
        }

        public String getRestaurant_name() {
            return restaurant_name;
        }

        public String getRestaurant_distance() {
            return restaurant_distance;
        }

        public String getRestaurant_location() {
            return restaurant_location;
        }

        public String getRestaurant_link() {
            return restaurant_link;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getRestaurant_available() {
            return restaurant_available;
        }

        public String getOpen_status() {
            return open_status;
        }
    }

    /**
     * A normal restaurant carries the same fields as a featured one.
     */
    public class normal_restaurants extends featured_restaurants {
    }
}
