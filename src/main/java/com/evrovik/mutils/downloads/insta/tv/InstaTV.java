/*
 * Root of the TV response: the "items" list, returned untyped with Items elements.
 */
package com.evrovik.mutils.downloads.insta.tv;

import java.util.List;

import json.JsonField;

public class InstaTV {

    @JsonField("items")
    private List<Items> items;

    public final List getItems() {
        return this.items;
    }

}
