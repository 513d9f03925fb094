/*
 * Root of the pin response; callers reach the payload through getResourceResponse, then getData.
 */
package com.evrovik.mutils.downloads.pinterest;

import json.JsonField;

public class PiPin {

    @JsonField("resource_response")
    private PiResource_response resource_response;

    public final PiResource_response getResourceResponse() {
        return this.resource_response;
    }

}
