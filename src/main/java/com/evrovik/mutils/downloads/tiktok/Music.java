/*
 * Holds the track's "play_url" object as a Play_Url.
 */
package com.evrovik.mutils.downloads.tiktok;

import json.JsonField;

public class Music {

    @JsonField("play_url")
    private Play_Url play_url;

    public final Play_Url getPlayUrl() {
        return this.play_url;
    }

}
