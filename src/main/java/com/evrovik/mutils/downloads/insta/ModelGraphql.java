/*
 * Middle layer of the post response: holds the "shortcode_media" object that ModelResponse reaches
 * through its "graphql" key.
 */
package com.evrovik.mutils.downloads.insta;

import java.io.Serializable;

import json.JsonField;

public class ModelGraphql implements Serializable {

    @JsonField("shortcode_media")
    private ModelShortcodeMedia shortcode_media;

    public final ModelShortcodeMedia getShortcodeMedia() {
        return this.shortcode_media;
    }

}
