/*
 * A single-method callback; the map is raw, so implementations must cast its keys and rows
 * themselves.
 */
package data.useragent;

import androidx.collection.ArrayMap;

/**
 * A DAO's relation fetch, as a Room relation lambda (PagedListMapper kind 0) hands it the map of
 * parent keys to the rows still to fill.
 */
public interface DetailsController {
    void applyMap(ArrayMap map);
}
