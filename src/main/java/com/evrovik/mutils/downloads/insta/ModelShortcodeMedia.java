/*
 * Describes one post: title, display and video URLs, an is_video flag, a caption edge list and a
 * child edge list. Captions are reached through getEdgeMediaToCaption, then each ModelEdgeText
 * node's text; child items through getEdgeSidecarToChildren, then each ModelEdge's ModelNode.
 */
package com.evrovik.mutils.downloads.insta;

import java.io.Serializable;

import json.JsonField;

public class ModelShortcodeMedia implements Serializable {

    @JsonField("title")
    private String title;

    @JsonField("display_url")
    private String display_url;

    @JsonField("video_url")
    private String video_url;

    /**
     * Primitive, so it reads false unless set and is never null.
     */
    @JsonField(value = "is_video")
    private boolean is_video;

    @JsonField("edge_media_to_caption")
    private ModeEdgeMediaToCaption edge_media_to_caption;

    /**
     * Null unless set, so check it before walking into its edges.
     */
    @JsonField("edge_sidecar_to_children")
    private ModelEdgeSidecarToChildren edge_sidecar_to_children;

    public final String getDisplayUrl() {
        return this.display_url;
    }

    public final ModeEdgeMediaToCaption getEdgeMediaToCaption() {
        return this.edge_media_to_caption;
    }

    public final ModelEdgeSidecarToChildren getEdgeSidecarToChildren() {
        return this.edge_sidecar_to_children;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideoUrl() {
        return this.video_url;
    }

    public final boolean getIsVideo() {
        return this.is_video;
    }

}
