// Stand-in for the Places SDK (not usable here): a query with its country, type and area hints.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.TypeFilter;

/**
 * Holds one country and one type filter only; the SDK's request also carries a country list, a
 * location restriction and an origin.
 */
public final class FindAutocompletePredictionsRequest {
    private String query, country;
    private LocationBias locationBias;
    private TypeFilter typeFilter;
    private AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest() {
    }

    public static Builder builder() { return new Builder(); }

    public String getQuery() { return query; }

    public String getCountry() { return country; }

    public LocationBias getLocationBias() { return locationBias; }

    public TypeFilter getTypeFilter() { return typeFilter; }

    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private final FindAutocompletePredictionsRequest r = new FindAutocompletePredictionsRequest();

        public Builder setQuery(String query) { r.query = query; return this; }

        public Builder setCountry(String country) { r.country = country; return this; }

        public Builder setLocationBias(LocationBias bias) { r.locationBias = bias; return this; }

        public Builder setTypeFilter(TypeFilter filter) { r.typeFilter = filter; return this; }

        public Builder setSessionToken(AutocompleteSessionToken token) { r.sessionToken = token; return this; }

        /** Each build gives a separate copy. */
        public FindAutocompletePredictionsRequest build() {
            FindAutocompletePredictionsRequest c = new FindAutocompletePredictionsRequest();
            c.query = r.query;
            c.country = r.country;
            c.locationBias = r.locationBias;
            c.typeFilter = r.typeFilter;
            c.sessionToken = r.sessionToken;
            return c;
        }
    }
}
