/*
 * Describes one animation segment: a start value and an end value between a start frame and an
 * optional end frame. It carries either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress map those frames onto the 0 to 1 span of the owning
 * composition and cache the result, with Float.MIN_VALUE meaning not yet computed. Keyframes built
 * without a composition report the full 0 to 1 range and use Float.MIN_VALUE and Float.MAX_VALUE
 * as frame bounds. hasNoInterpolator tells callers when no easing is attached.
 */
package app.animation;

import composition.Composition;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import values.KeyframeValue;

public class Keyframe<T> {
    public final Composition composition;
    public final T startValue;
    /**
     * Not final, unlike startValue, so the end value can be replaced after construction.
     */
    public T endValue;
    public final Interpolator startInterpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Null means the segment runs to the end of the composition, and getEndProgress then returns
     * 1.
     */
    public Float endFrame;
    /**
     * Float.MIN_VALUE is the smallest positive float, so a computed progress of 0 still differs
     * from this unset mark and stays cached.
     */
    public float startProgress;
    public float endProgress;
    // -3.9876458E06F and 784923401 mark cached values that are not set yet
    public float cachedStartFrame;
    public float cachedEndFrame;
    public int cachedStartAlpha;
    public int cachedEndAlpha;
    /**
     * Both path points start as null in every constructor.
     */
    public PointF startPathPoint;
    public PointF endPathPoint;

    /**
     * General form taking all three interpolators and an explicit end frame, any of which may be
     * null. All caches start at their unset marks.
     */
    public Keyframe(Composition composition, T startValue, T endValue, Interpolator startInterpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartFrame = -3.9876458E06F;
        this.cachedEndFrame = -3.9876458E06F;
        this.cachedStartAlpha = 784923401;
        this.cachedEndAlpha = 784923401;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split-axis form. There is no single interpolator and no end frame, so getEndProgress gives 1
     * for it.
     */
    public Keyframe(Composition composition, T startValue, T endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartFrame = -3.9876458E06F;
        this.cachedEndFrame = -3.9876458E06F;
        this.cachedStartAlpha = 784923401;
        this.cachedEndAlpha = 784923401;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Single-interpolator form; the x and y interpolators stay null.
     */
    public Keyframe(Composition composition, T startValue, T endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartFrame = -3.9876458E06F;
        this.cachedEndFrame = -3.9876458E06F;
        this.cachedStartAlpha = 784923401;
        this.cachedEndAlpha = 784923401;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The casts to T are unchecked, so a mismatch shows up as ClassCastException where startValue
     * or endValue is later used as T, not here.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartFrame = -3.9876458E06F;
        this.cachedEndFrame = -3.9876458E06F;
        this.cachedStartAlpha = 784923401;
        this.cachedEndAlpha = 784923401;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe: start and end are the same object, and it spans every frame.
     */
    public Keyframe(T startValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartFrame = -3.9876458E06F;
        this.cachedEndFrame = -3.9876458E06F;
        this.cachedStartAlpha = 784923401;
        this.cachedEndAlpha = 784923401;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Example: composition frames 0 to 60 and keyframe frames 15 to 45 give a start of 15/60 =
     * 0.25 and an end of 0.25 + 30/60 = 0.75. Without a composition, 1 is returned and nothing is
     * cached.
     */
    public final float getEndProgress() {
        Composition composition = this.composition;
        if (composition == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    float startProgress = this.getStartProgress();
                    double frameSpan = (double)(this.endFrame - this.startFrame);
                    // If the composition's start and end frames are equal, this double division
                    // yields infinity or NaN rather than throwing.
                    frameSpan /= composition.endFrame - composition.startFrame;
                    this.endProgress = (float)((double)startProgress + frameSpan);
                }
            }

            return this.endProgress;
        }
    }

    /**
     * startFrame is offset by the composition's first frame before dividing, so a keyframe at that
     * first frame gets 0 and one at the last frame gets 1.
     */
    public final float getStartProgress() {
        Composition composition = this.composition;

        if (composition == null) {
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                float startFrame = this.startFrame - composition.startFrame;
                this.startProgress = startFrame / (composition.endFrame - composition.startFrame);
            }

            return this.startProgress;
        }
    }

    /**
     * True only when all three interpolators are null, as the two composition-free constructors
     * always leave them.
     */
    public final boolean hasNoInterpolator() {
        return this.startInterpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Only startInterpolator is printed, under the label "interpolator".
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + "}";
    }
}
