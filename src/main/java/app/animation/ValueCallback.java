/*
 * Lets a subclass supply a value for each frame. getValueInternal copies the frame positions,
 * endpoint values and progress numbers into the one FrameInfo held in frameInfo, then passes it to
 * getValue, whose default returns null. That same object is overwritten on every call, so getValue
 * should read from it rather than keep it.
 */
package app.animation;

import androidx.annotation.Nullable;

import com.airbnb.lottie.s0_2;

public class ValueCallback<T>
{
    @Nullable
    public final s0_2 composition;

    public final FrameInfo<T> frameInfo = new FrameInfo<>();

    public ValueCallback()
    {
        composition = null;
    }

    public ValueCallback(@Nullable s0_2 composition)
    {
        this.composition = composition;
    }

    /**
     * Override this to provide your own value override
     * @param frameInfo frame info
     * @return value
     */
    @Nullable
    public T getValue(FrameInfo<T> frameInfo)
    {
        return null;
    }

    @Nullable
    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress)
    {
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }
}
