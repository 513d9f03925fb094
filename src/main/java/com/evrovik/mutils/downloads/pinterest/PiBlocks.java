/*
 * One page block, holding the "video" object as a PinBlocksVideo.
 */
package com.evrovik.mutils.downloads.pinterest;

import json.JsonField;

public class PiBlocks {

    @JsonField("video")
    private PinBlocksVideo video;

    public final PinBlocksVideo getVideo() {
        return this.video;
    }

}
