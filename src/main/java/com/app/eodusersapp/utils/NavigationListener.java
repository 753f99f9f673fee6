package com.app.eodusersapp.utils;

/**
 * Lets a fragment ask its host activity to switch tabs; 4 is the Profile tab.
 */
public interface NavigationListener {
    void navigateToFragment(int menuItemId);
}
