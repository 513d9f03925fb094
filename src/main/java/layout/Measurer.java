package layout;

import measure.Measure;
import widgets.Widget;

/**
 * Measures a widget: reads the measure's input fields and fills its measured ones.
 */
public interface Measurer {

    void measure(Widget widget, Measure measure);

}
