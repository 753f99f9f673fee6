package com.app.eodusersapp;

/**
 * Declares no members, so there is nothing to construct or call.
 */
public class ImageRecyclerAdapter {
}
