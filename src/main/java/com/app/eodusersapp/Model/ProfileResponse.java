/*
 * Holds the profile answer as Gson parses it: a status string plus the user's name, email, phone,
 * image and chosen location. ProfileFragment fills the tab from these getters, but only when the
 * status is "true".
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of profile. The coordinates are strings; "0" and "0" mean no location is chosen.
 */
public class ProfileResponse {

    @Expose
    private String status;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("user_image")
    private String user_image;

    @SerializedName("user_location")
    private String user_location;

    /**
     * ProfileFragment compares this and user_longitude with "0" as text, so a value such as "0.0"
     * is treated as a real coordinate.
     */
    @SerializedName("user_latitude")
    private String user_latitude;

    @SerializedName("user_longitude")
    private String user_longitude;

    public String getStatus() {
        return status;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getUser_location() {
        return user_location;
    }

    public String getUser_latitude() {
        return user_latitude;
    }

    public String getUser_longitude() {
        return user_longitude;
    }
}
