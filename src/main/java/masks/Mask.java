package masks;

import values.AnimatedValue;

/**
 * A mask: its animated path and opacity.
 */
public class Mask {

    /**
     * Both keep their keyframe lists as given, not copied.
     */
    public final AnimatedValue maskPath;

    public final AnimatedValue opacity;

    public Mask(AnimatedValue maskPath, AnimatedValue opacity) {
        this.maskPath = maskPath;
        this.opacity = opacity;
    }

}
