/*
 * One child item: a display URL, a video URL and an is_video flag, each bound to its annotated
 * JSON key.
 */
package com.evrovik.mutils.downloads.insta;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public class ModelNode implements Serializable {

    @JsonField("display_url")
    private String display_url;

    @JsonField("display_resources")
    private List<Object> display_resources;

    @JsonField("video_url")
    private String video_url;

    /**
     * Primitive, so it reads false unless set and, unlike the URL strings, can never be null.
     */
    @JsonField(value = "is_video")
    private boolean is_video;

    public final String getDisplayUrl() {
        return this.display_url;
    }

    public final String getVideoUrl() {
        return this.video_url;
    }

    public final boolean getIsVideo() {
        return this.is_video;
    }
}
