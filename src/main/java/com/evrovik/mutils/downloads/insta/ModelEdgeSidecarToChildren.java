/*
 * Holds the "edges" list of ModelEdge children; getModelEdges returns the list untyped, so callers
 * cast each element to ModelEdge.
 */
package com.evrovik.mutils.downloads.insta;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public class ModelEdgeSidecarToChildren implements Serializable {

    @JsonField("edges")
    private List<ModelEdge> modelEdges;

    public final List getModelEdges() {
        return this.modelEdges;
    }

}
