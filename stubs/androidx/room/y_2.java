// Small stand-in for the persistence library's optional raw values, written from its callers.
package androidx.room;

import java.util.HashMap;
import java.util.Map;

public class y_2 {

    public final Map<String, Object> a = new HashMap<>();

}
