/*
 * Root of the post response; callers go from here to ModelGraphql, then to ModelShortcodeMedia.
 */
package com.evrovik.mutils.downloads.insta;

import java.io.Serializable;

import json.JsonField;

public class ModelResponse implements Serializable {

    @JsonField("graphql")
    private ModelGraphql modelGraphql;

    public final ModelGraphql getModelGraphql() {
        return this.modelGraphql;
    }

}
