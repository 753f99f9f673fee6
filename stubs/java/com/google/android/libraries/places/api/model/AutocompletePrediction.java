// Stand-in for the Places SDK (not usable here): one suggestion; the style marks the matched query.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId, primary, secondary, query;

    public AutocompletePrediction(String placeId, String primary, String secondary, String query) {
        this.placeId = placeId;
        this.primary = primary;
        this.secondary = secondary;
        this.query = query.toLowerCase(Locale.ROOT);
    }

    public String getPlaceId() { return placeId; }

    public SpannableString getPrimaryText(CharacterStyle style) { return mark(primary, 0, style); }

    public SpannableString getSecondaryText(CharacterStyle style) { return mark(secondary, primary.length() + 2, style); }

    public SpannableString getFullText(CharacterStyle style) {
        return mark(secondary.isEmpty() ? primary : primary + ", " + secondary, 0, style);
    }

    // text starts at offset in "primary, secondary"; the query match there is spanned.
    private SpannableString mark(String text, int offset, CharacterStyle style) {
        SpannableString out = new SpannableString(text);
        String full = (primary + ", " + secondary).toLowerCase(Locale.ROOT);
        int a = full.indexOf(query), b = a + query.length();
        if (a < 0 && query.indexOf(',') >= 0) {
            // "primary,secondary": the part after the comma is one character further on.
            a = (primary + "," + secondary).toLowerCase(Locale.ROOT).indexOf(query);
            b = a + query.length() + (a + query.length() > primary.length() + 1 ? 1 : 0);
            if (a > primary.length()) a++;
        }
        int start = Math.max(a - offset, 0), end = Math.min(b - offset, text.length());
        if (style != null && a >= 0 && !query.isEmpty() && start < end) {
            out.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
