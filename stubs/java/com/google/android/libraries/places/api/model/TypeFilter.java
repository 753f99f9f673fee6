// Stand-in for the Places SDK (not usable here): kinds of places a search may be limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    REGIONS, CITIES, ADDRESS, ESTABLISHMENT, GEOCODE
}
