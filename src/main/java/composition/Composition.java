package composition;

/**
 * The frame range that keyframes measure their progress against.
 */
public class Composition {
    public float startFrame;
    public float endFrame;
}
