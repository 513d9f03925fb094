/*
 * Holds a caption's text, bound to the "text" JSON key.
 */
package com.evrovik.mutils.downloads.insta;

import json.JsonField;

public class ModeNoteText {

    @JsonField("text")
    private String text;

    public final String getText() {
        return this.text;
    }

}
