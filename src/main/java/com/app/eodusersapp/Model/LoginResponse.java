/*
 * Carries the login answer as Gson parses it: a status and message, plus the signed-in user's id,
 * name, email, image, location and access token. Every field is a string, coordinates included, so
 * callers must parse latitude and longitude themselves. A key missing from the JSON leaves its
 * getter returning null.
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


/**
 * Answer of login. On status "false" only message is set.
 */
public class LoginResponse {

    @Expose
    private String status;

    @Expose
    private String message;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("email")
    private String email;

    @SerializedName("user_image")
    private String user_image;

    @SerializedName("location")
    private String location;

    /**
     * Text, not a number; Gson assigns the JSON value as given.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("access_token")
    private String access_token;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getEmail() {
        return email;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAccess_token() {
        return access_token;
    }
}
