/*
 * Holds a value's keyframes and makes shape animations that share that same list rather than
 * copies.
 */
package values;

import java.util.List;

import animation.ShapeAnimation;

/**
 * A value given by keyframes.
 */
public class AnimatedValue {

    public final List<?> keyframes;

    public AnimatedValue(List<?> keyframes) {
        this.keyframes = keyframes;
    }

    public ShapeAnimation createAnimation() {
        return new ShapeAnimation(keyframes);
    }

}
