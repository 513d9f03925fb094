/*
 * Holds the "uri" string, reached through Music.getPlayUrl.
 */
package com.evrovik.mutils.downloads.tiktok;

import json.JsonField;

public class Play_Url {

    @JsonField("uri")
    private String uri;

    public final String getUri() {
        return this.uri;
    }

}
