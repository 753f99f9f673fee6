/*
 * Supplies dropdown suggestions from the Places autocomplete service. getAutoComplete builds a
 * prediction request biased to LocationActivity.BOUNDS and limited to countryCode. It then swaps
 * in an empty list and fills that list from the response when it arrives. getCount and getItem
 * read whichever list resultLists holds at that moment. The session token comes from the caller
 * and is passed through unchanged.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> {
    private static final String TAG = PlacesAutoCompleteAdapter.class.getSimpleName();
    /**
     * Replaced by a new list on each request, so a reference taken before a later query no longer
     * follows the dropdown.
     */
    public ArrayList<String> resultLists;
    /**
     * One shared span, passed to getPrimaryText and getSecondaryText for every prediction.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    Context context;
    /**
     * from picks the request kind: "profile" adds a region type filter, and any other value sends
     * none.
     */
    private String countryCode,from;
    PlacesClient placesClient;


    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId, String country, PlacesClient placesClient, String from) {
        // No items go to the superclass; count and items come only from resultLists through the
        // overrides below.
        super(context, textViewResourceId);
        resultLists = new ArrayList<>();
        this.context = context;
        this.countryCode = country;
        this.placesClient = placesClient;
        this.from = from;
    }

    @Override
    public int getCount() {
        return resultLists.size();
    }

    @Override
    public String getItem(int position) {
        // position must be below getCount(); otherwise ArrayList throws IndexOutOfBoundsException.
        return resultLists.get(position);
    }


    /**
     * When LocationActivity.BOUNDS is null no request is sent, and the list shown stays as it was.
     */
    public void getAutoComplete(String query, AutocompleteSessionToken token) {

        FindAutocompletePredictionsRequest findAutocompletePredictionsRequest;

        if (LocationActivity.BOUNDS != null) {
            RectangularBounds bounds = RectangularBounds.newInstance(LocationActivity.BOUNDS);

            if (from.equals("profile")) {
                // "" + query turns a null query into the text "null" instead of failing.
                findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(bounds)
                        .setCountry(countryCode)
                        .setTypeFilter(TypeFilter.REGIONS)
                        .setSessionToken(token)
                        .setQuery("" + query)
                        .build();
            } else {
                findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(bounds)
                        .setCountry(countryCode)
                        .setSessionToken(token)
                        .setQuery("" + query)
                        .build();
            }

            // The list is replaced, not cleared, before the request is sent, and the dropdown is
            // told. The success callback appends to the list of its own request, so an answer
            // to an older query never reaches the list shown.
            ArrayList<String> results = new ArrayList<>();
            resultLists = results;
            notifyDataSetChanged();

            Task<FindAutocompletePredictionsResponse> predictionTask = placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest);
            predictionTask.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {
                    for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                        // Example: primary text "Paris" and secondary text "France" are stored as
                        // the single entry "Paris,France".
                        results.add(prediction.getPrimaryText(STYLE_BOLD) + "," + prediction.getSecondaryText(STYLE_BOLD));
                    }
                    // Task listeners added without an executor run on the main thread, so the
                    // adapter can be notified here directly.
                    notifyDataSetChanged();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // Only ApiException failures are logged. Any failure leaves the list empty.
                    if (exception instanceof ApiException) {
                        Log.e(TAG, "Place not found: " + exception.getMessage());
                    }
                }
            });

        }

    }
}
