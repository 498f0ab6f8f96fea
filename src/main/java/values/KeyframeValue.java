package values;

/**
 * A value that a keyframe holds when it has no composition.
 */
public class KeyframeValue {
}
