package widgets;

/**
 * A laid-out element with a size, its minimums, and how each side is measured.
 */
public class Widget {

    /** How the horizontal and the vertical side are measured; 3 is match constraints. */
    public int[] dimensionBehaviors = new int[2];

    public float dimensionRatio;

    public int[] matchConstraintDefaults = new int[2];

    public boolean hasBaseline;

    public int baselineDistance;

    public int minWidth;

    public int minHeight;

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    /** Sets the width, raised to the minimum. */
    public void setWidth(int width) {
        // Applies the minimum in force now: with a minimum of 10, setting 4 gives 10, and raising
        // minWidth later does not grow a width already set.
        this.width = Math.max(width, minWidth);
    }

    public int getHeight() {
        return height;
    }

    /** Sets the height, raised to the minimum. */
    public void setHeight(int height) {
        // Same rule as the width, with minHeight.
        this.height = Math.max(height, minHeight);
    }

}
