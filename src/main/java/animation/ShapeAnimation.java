/*
 * Keeps the keyframe list it is given, without copying it.
 */
package animation;

import java.util.List;

/**
 * An animation over keyframes.
 */
public class ShapeAnimation {

    public final List<?> keyframes;

    public ShapeAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }

}
