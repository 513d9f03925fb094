/*
 * Holds a cover's "url_list" strings; getUrlList returns the list untyped.
 */
package com.evrovik.mutils.downloads.tiktok;

import java.util.List;

import json.JsonField;

public class Cover {

    @JsonField("url_list")
    private List<String> url_list;

    public final List getUrlList() {
        return this.url_list;
    }

}
