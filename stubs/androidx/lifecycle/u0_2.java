// Small stand-in for the lifecycle library's saved-state view model factory, written from its callers.
package androidx.lifecycle;

import java.util.Map;

public class u0_2 extends okhttp3.e_2 implements a1_2 {

    /** The lifecycle, null when there is none. */
    public final w_2 f;

    /** The saved-state registry. */
    public final Map<String, Object> g;

    public u0_2(w_2 f, Map<String, Object> g) {
        this.f = f;
        this.g = g;
    }

}
