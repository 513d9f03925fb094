/*
 * Holds one entry of the "auto" array: a type and a url, each bound to its annotated JSON key.
 */
package com.evrovik.mutils.downloads.dailymt;

import json.JsonField;

public class DailymtAuto {

    @JsonField("type")
    private String type;

    @JsonField("url")
    private String url;

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

}
