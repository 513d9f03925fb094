/*
 * Maps the keys of "video_list" to PiVideo entries; the getter returns the map untyped.
 */
package com.evrovik.mutils.downloads.pinterest;

import java.util.Map;

import json.JsonField;

public class PiVideos {

    @JsonField("video_list")
    private Map<String, PiVideo> video_list;

    public final Map getVideoList() {
        return this.video_list;
    }

}
