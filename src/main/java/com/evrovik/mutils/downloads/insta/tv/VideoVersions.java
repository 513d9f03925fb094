/*
 * One video version of an item, holding only its "url".
 */
package com.evrovik.mutils.downloads.insta.tv;

import json.JsonField;

public class VideoVersions {

    @JsonField("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

}
