/*
 * Describes one animated segment: a value that goes from startValue to endValue between startFrame
 * and endFrame, with either one interpolator or separate x and y interpolators. getStartProgress
 * and getEndProgress turn those frames into fractions of the composition's frame span and cache
 * the results in startProgress and endProgress on first call. getEndProgress builds on
 * getStartProgress. Instances built without a composition report the fixed span 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import uf.KeyframeValue;

public class Keyframe<T>
{

    public final T startValue;
    /**
     * endValue and endFrame stay writable after construction, but getEndProgress caches its
     * result, so changing endFrame after that call leaves the cached progress stale.
     */
    public T endValue;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public final float startFrame;

    @Nullable
    public Float endFrame;

    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    /**
     * Lazily computed progress values; Float.MIN_VALUE means not computed yet.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;
    public final LottieComposition composition;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame)
    {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Split-axis form: the Object values are cast to T unchecked, so a wrong type only fails where
     * the value is later used, and endFrame is null, which makes getEndProgress return 1.
     */
    public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame)
    {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame)
    {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getEndProgress()
    {
        // Without a composition there is no frame span, so the segment covers the whole 0 to 1
        // range.
        if (composition == null)
        {
            return 1f;
        }
        else if (endProgress == Float.MIN_VALUE)
        {
            if (endFrame == null)
            {
                endProgress = 1f;
            }
            else
            {
                float startProgress = getStartProgress();
                float frameRange = endFrame - startFrame;
                // Example: composition frames 0 to 100 and keyframe frames 25 to 50 give start
                // progress 0.25 plus 25 / 100, so end progress 0.5; the sum is narrowed back to
                // float.
                double progressRange = (double) frameRange / (composition.endFrame - composition.startFrame);
                endProgress = (float) (startProgress + progressRange);
            }
        }
        return endProgress;
    }

    public float getStartProgress()
    {
        if (composition == null)
        {
            return 0f;
        }
        else if (startProgress == Float.MIN_VALUE)
        {
            float startFrame = this.startFrame;
            float compStart = composition.startFrame;
            float compDuration = composition.endFrame - compStart;
            // If the composition's endFrame equals its startFrame, the float division gives
            // Infinity or NaN rather than throwing, and that value is cached.
            startProgress = (startFrame - compStart) / compDuration;
        }
        return startProgress;
    }

    /**
     * Whether this keyframe has no interpolators at all.
     */
    public boolean isStatic()
    {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString()
    {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    /**
     * Constant keyframe: both ends hold startValue and the frames span Float.MIN_VALUE to
     * Float.MAX_VALUE. No interpolator is set, so isStatic returns true, and the null composition
     * makes progress run from 0 to 1.
     */
    public Keyframe(T startValue)
    {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }


    /**
     * Casts the two KeyframeValue arguments to T without a check; otherwise built like the
     * constant form.
     */
    public Keyframe(KeyframeValue v1, KeyframeValue v2)
    {
        this.composition = null;
        this.startValue = (T) v1;
        this.endValue = (T) v2;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }
}
