// Stand-in for the Places SDK (not usable here): groups the requests of one search session.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private final String id = java.util.UUID.randomUUID().toString();

    public static AutocompleteSessionToken newInstance() { return new AutocompleteSessionToken(); }

    @Override
    public String toString() { return id; }
}
