/*
 * One TV item: its video versions, an image version block and a caption, each bound to its
 * annotated JSON key.
 */
package com.evrovik.mutils.downloads.insta.tv;

import java.util.List;

import json.JsonField;

public class Items {

    @JsonField("video_versions")
    private List<VideoVersions> video_versions;

    @JsonField("image_versions2")
    private ImageVersion2 image_version2;

    @JsonField("caption")
    private Caption caption;

    public final Caption getCaption() {
        return this.caption;
    }

    public final ImageVersion2 getImageVersion2() {
        return this.image_version2;
    }

    /**
     * Returns the list untyped; its elements are VideoVersions.
     */
    public final List getVideoVersions() {
        return this.video_versions;
    }

}
