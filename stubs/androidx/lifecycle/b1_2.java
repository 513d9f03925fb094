// Small stand-in for the lifecycle library's view model store, written from its callers.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class b1_2 {

    /** The stored models by key. */
    public final Map<String, x0_2> a = new HashMap<>();

}
