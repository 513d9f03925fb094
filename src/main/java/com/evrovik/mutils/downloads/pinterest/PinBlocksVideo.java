/*
 * Same shape as PiVideos, a "video_list" map of PiVideo entries, but reached from a page block.
 */
package com.evrovik.mutils.downloads.pinterest;

import java.util.Map;

import json.JsonField;

public class PinBlocksVideo {

    @JsonField("video_list")
    private Map<String, PiVideo> video_list;

    public final Map getVideoList() {
        return this.video_list;
    }

}
