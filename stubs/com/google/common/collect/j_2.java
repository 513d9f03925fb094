// Small stand-in for the collections library's list, written from its callers.
package com.google.common.collect;

import java.util.ArrayList;

public class j_2 extends ArrayList<Object> {
}
