/*
 * Wraps the "auto" JSON array as DailymtAuto entries; the field is null unless set.
 */
package com.evrovik.mutils.downloads.dailymt;

import json.JsonField;

public class DailymtQuality {

    @JsonField("auto")
    private DailymtAuto[] auto;

    public final DailymtAuto[] getAuto() {
        return this.auto;
    }

}
