/*
 * Root of the response: the "aweme_list" list, returned untyped with TikTokAwemeList elements.
 */
package com.evrovik.mutils.downloads.tiktok;

import java.util.List;

import json.JsonField;

public class TiktokResponse {

    @JsonField("aweme_list")
    private List<TikTokAwemeList> aweme_list;

    public final List getAwemeList() {
        return this.aweme_list;
    }

}
