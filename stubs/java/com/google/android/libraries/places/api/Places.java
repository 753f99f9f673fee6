// Stand-in for the Places SDK (com.google.android.libraries.places), which cannot be used here:
// its client answers from places.json, the list of places beside this class.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.*;
import com.google.android.libraries.places.api.net.*;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.*;

public final class Places {
    private static final int NOT_FOUND = 9011;
    private static String apiKey;
    private static List<JSONObject> places;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (context == null || key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("A context and a non-empty API key are needed");
        }
        // The key only marks initialization; no request uses it, so a wrong key never makes a call
        // fail as it does with the Places SDK.
        apiKey = key;
    }

    public static synchronized boolean isInitialized() { return apiKey != null; }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new Client();
    }

    // Reads places.json once; each row becomes an object keyed by the file's column names
    // (id, name, secondary, country, type, lat, lng).
    private static synchronized List<JSONObject> places() throws Exception {
        if (places == null) {
            try (InputStream in = Places.class.getResourceAsStream("places.json")) {
                if (in == null) throw new IllegalStateException("places.json is missing");
                JSONObject file = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                JSONArray columns = file.getJSONArray("columns"), rows = file.getJSONArray("places");
                List<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject o = new JSONObject();
                    for (int c = 0; c < columns.length(); c++) o.put(columns.getString(c), rows.getJSONArray(i).get(c));
                    list.add(o);
                }
                places = list;
            }
        }
        return places;
    }

    private static boolean typeAllowed(TypeFilter filter, String type) {
        if (filter == null) return true;
        switch (filter) {
            case REGIONS: return type.equals("region") || type.equals("city");
            case CITIES: return type.equals("city");
            // ADDRESS keeps only establishment rows here, whereas in the Places SDK it asks for
            // results with a precise address.
            case ADDRESS:
            case ESTABLISHMENT: return type.equals("establishment");
            default: return !type.equals("establishment"); // GEOCODE
        }
    }

    private static LatLng latLng(JSONObject o) { return new LatLng(o.optDouble("lat"), o.optDouble("lng")); }

    private static final class Client implements PlacesClient {
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest r) {
            String query = r.getQuery() == null ? "" : r.getQuery(), q = query.toLowerCase(Locale.ROOT);
            String country = r.getCountry();
            List<JSONObject> hits = new ArrayList<>();
            try {
                for (JSONObject o : q.trim().isEmpty() ? Collections.<JSONObject>emptyList() : places()) {
                    if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(o.optString("country"))) continue;
                    if (!typeAllowed(r.getTypeFilter(), o.optString("type"))) continue;
                    String p = o.optString("name").toLowerCase(Locale.ROOT), s = o.optString("secondary").toLowerCase(Locale.ROOT);
                    if (p.contains(q) || s.contains(q) || (p + "," + s).contains(q) || (p + ", " + s).contains(q)) hits.add(o);
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            // Places inside the bias rectangle come first (the bias never drops one), then by name.
            LatLngBounds bias = r.getLocationBias() instanceof RectangularBounds ? new LatLngBounds(
                    ((RectangularBounds) r.getLocationBias()).getSouthwest(), ((RectangularBounds) r.getLocationBias()).getNortheast()) : null;
            hits.sort(Comparator.comparingInt((JSONObject o) -> bias != null && bias.contains(latLng(o)) ? 0 : 1)
                    .thenComparing(o -> o.optString("name"), String.CASE_INSENSITIVE_ORDER));
            List<AutocompletePrediction> list = new ArrayList<>();
            for (JSONObject o : hits) {
                list.add(new AutocompletePrediction(o.optString("id"), o.optString("name"), o.optString("secondary"), query));
            }
            // Every hit is returned with no cap, while the Places SDK gives at most five
            // predictions per request.
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(list));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest r) {
            List<Place.Field> f = r.getPlaceFields();
            try {
                for (JSONObject o : places()) {
                    if (!o.optString("id").equals(r.getPlaceId())) continue;
                    String name = o.optString("name"), sec = o.optString("secondary");
                    return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(
                            f.contains(Place.Field.ID) ? o.optString("id") : null,
                            f.contains(Place.Field.NAME) ? name : null,
                            f.contains(Place.Field.ADDRESS) ? (sec.isEmpty() ? name : name + ", " + sec) : null,
                            f.contains(Place.Field.LAT_LNG) ? latLng(o) : null)));
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            return Tasks.forException(new ApiException(new Status(NOT_FOUND, "Place not found")));
        }
    }
}
