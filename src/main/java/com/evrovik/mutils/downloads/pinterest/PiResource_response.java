/*
 * Holds the "data" object of the response as a PiData.
 */
package com.evrovik.mutils.downloads.pinterest;

import json.JsonField;

public class PiResource_response {

    @JsonField("data")
    private PiData data;

    public final PiData getData() {
        return this.data;
    }

}
