package widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget that lays out its children.
 */
public class WidgetContainer extends Widget {

    public final List<Widget> children = new ArrayList<>();

    /** Gives each side of a child measured by match constraints the container's size. */
    public void layout() {
        for (Widget child : children) {
            if (child.dimensionBehaviors[0] == 3) {
                // Index 0 is horizontal and 1 vertical; the child's own minimum still wins over a
                // smaller container.
                child.setWidth(getWidth());
            }
            if (child.dimensionBehaviors[1] == 3) {
                child.setHeight(getHeight());
            }
        }
    }

}
