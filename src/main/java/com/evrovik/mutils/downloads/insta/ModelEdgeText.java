/*
 * One caption edge, wrapping its "node" object as a ModeNoteText that carries the text.
 */
package com.evrovik.mutils.downloads.insta;

import json.JsonField;

public class ModelEdgeText {

    @JsonField("node")
    private ModeNoteText modelNode;

    public final ModeNoteText getModelNode() {
        return this.modelNode;
    }

}
