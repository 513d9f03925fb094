/*
 * Groups a cover and two PlayAddr blocks, one for play and one for download, each bound to its
 * annotated JSON key.
 */
package com.evrovik.mutils.downloads.tiktok;

import json.JsonField;

public class Video {

    @JsonField("play_addr")
    private PlayAddr play_addr;

    @JsonField("download_addr")
    private PlayAddr download_addr;

    @JsonField("cover")
    private Cover cover;

    public final Cover getCover() {
        return this.cover;
    }

    public final PlayAddr getDownloadAddr() {
        return this.download_addr;
    }

    public final PlayAddr getPlayAddr() {
        return this.play_addr;
    }

}
