/*
 * Pin payload: story pin pages, a video set and two title strings, each bound to its annotated
 * JSON key.
 */
package com.evrovik.mutils.downloads.pinterest;

import json.JsonField;

public class PiData {

    @JsonField("story_pin_data")
    private PiStoryPinData story_pin_data;

    @JsonField("videos")
    private PiVideos videos;

    @JsonField("title")
    private String title;

    /**
     * Second title, read from "grid_title"; getTitle and getGridTitle each return their own field.
     */
    @JsonField("grid_title")
    private String grid_title;

    public final String getGridTitle() {
        return this.grid_title;
    }

    public final PiStoryPinData getStoryPinData() {
        return this.story_pin_data;
    }

    public final String getTitle() {
        return this.title;
    }

    public final PiVideos getVideos() {
        return this.videos;
    }

}
