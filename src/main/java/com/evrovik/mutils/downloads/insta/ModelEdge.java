/*
 * One edge of a child list, wrapping its "node" object as a ModelNode; Serializable like the node
 * it holds.
 */
package com.evrovik.mutils.downloads.insta;

import java.io.Serializable;

import json.JsonField;

public class ModelEdge implements Serializable {

    @JsonField("node")
    private ModelNode modelNode;

    public final ModelNode getModelNode() {
        return this.modelNode;
    }

}
