/*
 * Holds a filter response as parsed by Gson: a status string plus one nested filter object whose
 * fields are bound to JSON keys by @SerializedName. Callers reach the values through getFilter and
 * the nested getters, and nothing here checks or converts them.
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFilterResponse {

    @Expose
    private String status;

    /**
     * The field has the same name as the nested type filter, so the accessors below spell the type
     * as GetFilterResponse.filter.
     */
    @Expose
    private filter filter;

    public GetFilterResponse.filter getFilter() {
        return filter;
    }

    public void setFilter(GetFilterResponse.filter filter) {
        this.filter = filter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, each instance is tied to an enclosing GetFilterResponse, and
     * every value, show_featured_restaurants included, stays a raw String.
     */
    public class filter implements Serializable {

        @SerializedName("category")
        private String category;

        @SerializedName("sub_category")
        private String sub_category;

        @SerializedName("location")
        private String location;

        @SerializedName("show_featured_restaurants")
        private String show_featured_restaurants;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }


        public String getShow_featured_restaurants() {
            return show_featured_restaurants;
        }

        public void setShow_featured_restaurants(String show_featured_restaurants) {
            this.show_featured_restaurants = show_featured_restaurants;
        }

        public String getSub_category() {
            return sub_category;
        }

        public void setSub_category(String sub_category) {
            this.sub_category = sub_category;
        }
    }
}
