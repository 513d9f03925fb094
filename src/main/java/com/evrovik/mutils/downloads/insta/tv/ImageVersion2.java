/*
 * Holds the "candidates" list of image URLs; the getter returns it untyped, so callers cast each
 * element to Candidates.
 */
package com.evrovik.mutils.downloads.insta.tv;

import java.util.List;

import json.JsonField;

public class ImageVersion2 {

    @JsonField("candidates")
    private List<Candidates> candidates;

    public final List getCandidates() {
        return this.candidates;
    }

}
