// Small stand-in for the compatibility library's toolbar, written from its callers.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * This stub extends the framework toolbar, unlike the library's, which extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

}
