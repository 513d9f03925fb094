package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a drawer toggle needs from the bar that shows it.
 */
public interface DrawerToggleDelegate {

    Context getThemedContext();

    boolean isNavigationVisible();

    Drawable getThemeUpIndicator();

    /**
     * Takes a string resource id, not the text itself.
     */
    void setNavigationDescription(int labelRes);

}
