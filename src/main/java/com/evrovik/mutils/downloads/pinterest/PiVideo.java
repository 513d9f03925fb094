/*
 * One video variant: its thumbnail and url, each bound to its annotated JSON key; both video maps
 * use it as their value type.
 */
package com.evrovik.mutils.downloads.pinterest;

import json.JsonField;

public class PiVideo {

    @JsonField("thumbnail")
    private String thumbnail;

    @JsonField("url")
    private String url;

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getUrl() {
        return this.url;
    }
}
