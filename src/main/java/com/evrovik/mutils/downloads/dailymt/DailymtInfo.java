/*
 * Groups a poster map, a quality block and a title, each bound to the JSON key named in its
 * annotation.
 */
package com.evrovik.mutils.downloads.dailymt;

import java.util.Map;

import json.JsonField;

public class DailymtInfo {

    @JsonField("posters")
    private Map<String, String> posters;

    @JsonField("qualities")
    private DailymtQuality qualities;

    @JsonField("title")
    private String title;

    /**
     * Returns the map without type arguments; its entries are String to String, as the field
     * declares.
     */
    public final Map getPosters() {
        return this.posters;
    }

    public final DailymtQuality getQualities() {
        return this.qualities;
    }

    public final String getTitle() {
        return this.title;
    }

}
