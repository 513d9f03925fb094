/*
 * A list of media URLs plus a data size; Video uses this type for both its play and download
 * addresses.
 */
package com.evrovik.mutils.downloads.tiktok;

import java.util.List;

import json.JsonField;

public class PlayAddr {

    @JsonField("url_list")
    private List<String> url_list;

    @JsonField("data_size")
    private Long data_size;

    public final List getUrlList() {
        return this.url_list;
    }

}
