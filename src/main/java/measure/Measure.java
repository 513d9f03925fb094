package measure;

/**
 * What a widget is measured with, and what the measure gives back.
 */
public class Measure {

    public int horizontalBehavior;

    public int verticalBehavior;

    public int horizontalDimension;

    public int verticalDimension;

    public boolean useCurrentDimensions;

    /**
     * The outputs start here: a measurer fills them and reads only the inputs above.
     */
    public int measuredWidth;

    public int measuredHeight;

    public boolean measuredHasBaseline;

    public int measuredBaseline;

    public boolean needsSolverPass;

}
