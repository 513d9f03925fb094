/*
 * One list entry: a description, a Video and a Music, each bound to the JSON key named in its
 * annotation.
 */
package com.evrovik.mutils.downloads.tiktok;

import json.JsonField;

public class TikTokAwemeList {

    @JsonField("desc")
    private String desc;

    @JsonField("video")
    private Video video;

    @JsonField("music")
    private Music music;

    public final String getDesc() {
        return this.desc;
    }

    public final Music getMusic() {
        return this.music;
    }

    public final Video getVideo() {
        return this.video;
    }

}
