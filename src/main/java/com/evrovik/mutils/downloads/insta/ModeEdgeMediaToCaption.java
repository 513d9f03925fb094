/*
 * Holds the "edges" list of ModelEdgeText caption entries; the getter returns it untyped, so
 * callers cast each element.
 */
package com.evrovik.mutils.downloads.insta;

import java.util.List;

import json.JsonField;

public class ModeEdgeMediaToCaption {

    @JsonField("edges")
    private List<ModelEdgeText> modelEdges;

    public final List getModelEdges() {
        return this.modelEdges;
    }

}
