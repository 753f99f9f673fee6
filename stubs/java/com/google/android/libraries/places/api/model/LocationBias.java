// Stand-in for the Places SDK (not usable here): an area whose places are listed first.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
