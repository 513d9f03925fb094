package frames;

/**
 * Where an animated value is between two keyframes.
 */
public class FrameInfo {

    public float startFrame;

    public float endFrame;

    public Object startValue;

    public Object endValue;

    public float linearKeyframeProgress;

    public float interpolatedKeyframeProgress;

    public float overallProgress;

}
