/*
 * Caption text, kept in a public field with no getter.
 */
package com.evrovik.mutils.downloads.insta.tv;

import json.JsonField;

public class Caption {

    @JsonField("text")
    public String text;

}
