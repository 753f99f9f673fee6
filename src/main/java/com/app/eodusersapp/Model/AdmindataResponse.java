/*
 * Gson model for the admin data reply: a status string and a result object holding lists of
 * banners, categories and affiliates. Each list element is its own nested class with getters only.
 * Fields are filled by reflection, so each SerializedName must match its JSON key exactly. The two
 * top-level fields are matched by their Java names.
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of admindatas: banners, categories with their subcategories, affiliates and the contact
 * email, all under result.
 */
public class AdmindataResponse {

    @Expose
    private String status;

    @Expose
    private AdmindataResponse.result result;

    public String getStatus() {
        return status;
    }

    public AdmindataResponse.result getResult() {
        return result;
    }

    /**
     * Any field here is left null when its key is absent from the JSON, so callers must handle a
     * null list.
     */
    public class result implements Serializable {

        @SerializedName("banner")
        private String banner;

        @SerializedName("bannerdata")
        private List<AdmindataResponse.bannerdata> bannerdata;

        @SerializedName("category")
        private List<AdmindataResponse.category> category;

        @SerializedName("contact_us_email")
        private String contact_us_email;

        @SerializedName("affiliate_information")
        private List<AdmindataResponse.affiliate_information> affiliate_information;

        public String getBanner() {
            return banner;
        }

        public List<AdmindataResponse.bannerdata> getBannerdata() {
            return bannerdata;
        }

        public List<AdmindataResponse.category> getCategory() {
            return category;
        }

        public String getContact_us_email() {
            return contact_us_email;
        }

        public List<AdmindataResponse.affiliate_information> getAffiliate_information() {
            return affiliate_information;
        }
    }

    /**
     * One banner: banner_data is what BannerRecyclerViewAdapter loads as the image, and banner_url
     * is what a tap opens.
     */
    public class bannerdata implements Serializable {

        @SerializedName("banner_type")
        private String banner_type;

        @SerializedName("banner_data")
        private String banner_data;

        @SerializedName("banner_url")
        private String banner_url;

        public String getBanner_type() {
            return banner_type;
        }

        public String getBanner_data() {
            return banner_data;
        }

        public String getBanner_url() {
            return banner_url;
        }
    }

    /**
     * Subcategories are nested inside each category, so both levels arrive in the same reply.
     */
    public class category implements Serializable {

        @SerializedName("category_id")
        private String category_id;

        @SerializedName("category_name")
        private String category_name;

        @SerializedName("category_image")
        private String category_image;

        @SerializedName("subcategory")
        private List<AdmindataResponse.subcategory> subcategory;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_image() {
            return category_image;
        }

        public List<AdmindataResponse.subcategory> getSubcategory() {
            return subcategory;
        }
    }

    public class subcategory implements Serializable {

        @SerializedName("sub_id")
        private String sub_id;

        @SerializedName("sub_name")
        private String sub_name;

        public String getSub_id() {
            return sub_id;
        }

        public String getSub_name() {
            return sub_name;
        }
    }

    /**
     * One affiliate entry: title and description text, an image address and redirect_url.
     */
    public class affiliate_information implements Serializable {

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("affiliate_image")
        private String affiliate_image;

        @SerializedName("redirect_url")
        private String redirect_url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAffiliate_image() {
            return affiliate_image;
        }

        public String getRedirect_url() {
            return redirect_url;
        }
    }
}
