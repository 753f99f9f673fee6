/*
 * Holds session data in static fields shared by the whole process: device id, location, login
 * credentials, profile fields, access token and a logged-in flag. The values live only in memory
 * and are lost when the process ends. reset clears them all.
 */
package com.app.eodusersapp.utils;

public class Getset {
    private static String android_id;

    public static String getAndroid_id() {
        return android_id;
    }

    public static void setAndroid_id(String android_id) {
        Getset.android_id = android_id;
    }

    private static String location;

    public static String getLocation() {
        return location;
    }

    public static void setLocation(String location) {
        Getset.location = location;
    }

    /**
     * Longitude and latitude are kept as strings, so callers must parse them before using them as
     * numbers.
     */
    private static String longitude;
    private static String latitude;

    public static String getLongitude() {
        return longitude;
    }

    public static void setLongitude(String longitude) {
        Getset.longitude = longitude;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String latitude) {
        Getset.latitude = latitude;
    }


    private static String Password;

    public static String getPassword() {
        return Password;
    }

    public static void setPassword(String password) {
        Password = password;
    }

    private static String Mobile_no;

    public static String getMobile_no() {
        return Mobile_no;
    }

    public static void setMobile_no(String mobile_no) {
        Mobile_no = mobile_no;
    }

    private static String ImageUrl;

    public static String getImageUrl() {
        return ImageUrl;
    }

    public static void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    private static String UserName;

    public static String getUserName() {
        return UserName;
    }

    public static void setUserName(String userName) {
        UserName = userName;
    }

    private static String Email;

    public static String getEmail() {
        return Email;
    }

    public static void setEmail(String email) {
        Email = email;
    }

    /**
     * accessToken starts as an empty string, unlike the other strings, which start as null. After
     * reset it is null, so a check for an empty string behaves differently before and after.
     */
    private static String accessToken = "";

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        Getset.accessToken = accessToken;
    }


    /**
     * Starts false and is set back to false by reset.
     */
    private static boolean isLogged;

    /**
     * The getter keeps the is prefix from the field name, so it reads isIsLogged.
     */
    public static boolean isIsLogged() {
        return isLogged;
    }

    public static void setIsLogged(boolean isLogged) {
        Getset.isLogged = isLogged;
    }

    private static String userId;

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        Getset.userId = userId;
    }

    /**
     * Sets every string field to null and isLogged to false. The password is cleared twice, which
     * has no further effect.
     */
    public static void reset() {
        setIsLogged(false);
        setEmail(null);
        setPassword(null);
        setUserId(null);
        setUserName(null);
        setImageUrl(null);
        setLocation(null);
        setMobile_no(null);
        setPassword(null);
        setLongitude(null);
        setLatitude(null);
        setAccessToken(null);
        setAndroid_id(null);
    }

}
