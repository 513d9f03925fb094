/*
 * Holds a story pin's "pages" list, returned untyped with PiPages elements.
 */
package com.evrovik.mutils.downloads.pinterest;

import java.util.List;

import json.JsonField;

public class PiStoryPinData {

    @JsonField("pages")
    private List<PiPages> pages;

    public final List getPages() {
        return this.pages;
    }

}
