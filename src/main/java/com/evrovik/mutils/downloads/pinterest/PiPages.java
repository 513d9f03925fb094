/*
 * One story page: its "blocks" list, returned untyped with PiBlocks elements.
 */
package com.evrovik.mutils.downloads.pinterest;

import java.util.List;

import json.JsonField;

public class PiPages {

    @JsonField("blocks")
    private List<PiBlocks> blocks;

    public final List getBlocks() {
        return this.blocks;
    }

}
