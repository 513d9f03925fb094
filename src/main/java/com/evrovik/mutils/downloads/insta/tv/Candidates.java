/*
 * One image candidate, holding only its "url" value.
 */
package com.evrovik.mutils.downloads.insta.tv;

import json.JsonField;

public class Candidates {

    @JsonField("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

}
