/*
 * Adds an invisible child view at index 0 of a parent and forwards that view's window insets
 * animation and configuration events to registered InsetsListener objects. The parent's background
 * colour is read when it is a ColorDrawable and reported again only when a configuration change
 * alters it. onStart records which edges each matching animation moves, onProgress turns those
 * records into per-edge fractions, and onEnd drops them.
 */
package app.window.insets;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import graphics.EdgeInsets;

import view.walk.WindowInsetsAnimationCompat;
import view.walk.TransitionNameHolder;
import view.walk.ViewCompat;
import view.walk.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public final class ColorInsetsTracker
{

    public final View insetsView;
    /**
     * Every loop walks this list by index from the last entry down, so a listener that removes
     * itself during its callback does not make another one be skipped.
     */
    public final ArrayList<InsetsListener> callbacks = new ArrayList<>();
    /**
     * 0 when the background is not a ColorDrawable, null included, since instanceof is false for
     * null.
     */
    public int backgroundColor;
    /**
     * Both insets fields start as EdgeInsets.NONE.
     */
    public EdgeInsets currentInsets;
    public EdgeInsets targetInsets;

    public ColorInsetsTracker(ViewGroup parent)
    {
        EdgeInsets none = EdgeInsets.NONE;
        currentInsets = none;
        targetInsets = none;
        Drawable background = parent.getBackground();
        backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        insetsView = new View(parent.getContext())
        {
            @Override
            public final void onConfigurationChanged(Configuration newConfig)
            {
                Drawable background = parent.getBackground();
                int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
                ColorInsetsTracker tracker = ColorInsetsTracker.this;
                // Listeners hear about the colour only when it differs; a configuration change
                // that keeps the same colour notifies no one.
                if (tracker.backgroundColor != color)
                {
                    tracker.backgroundColor = color;
                    for (int i = tracker.callbacks.size() - 1; i >= 0; i--)
                    {
                        tracker.callbacks.get(i).onBackgroundColorChanged(color);
                    }
                }
            }
        };
        // The view draws nothing and serves only to receive insets and animation callbacks.
        insetsView.setWillNotDraw(true);
        InsetsApplyListener listener = new InsetsApplyListener(this);
        WeakHashMap<View, TransitionNameHolder> weakHashMap = ViewCompat.holders;
        ViewCompat.Impl.setOnApplyWindowInsetsListener(insetsView, listener);
        ViewCompat.setWindowInsetsAnimationCallback(insetsView, new WindowInsetsAnimationCompat.Callback(0)
        {

            // One bit per changing edge: 1 left, 2 top, 4 right, 8 bottom.
            public final HashMap<WindowInsetsAnimationCompat, Integer> animationMasks = new HashMap<>();

            @Override
            public final void onEnd(WindowInsetsAnimationCompat animation)
            {
                ArrayList<InsetsListener> listeners = ColorInsetsTracker.this.callbacks;
                // The same 519 type-mask test as onStart, so each mask entry stored there is
                // removed here when that animation ends.
                if ((animation.impl.getTypeMask() & 519) != 0)
                {
                    animationMasks.remove(animation);
                    for (int i = listeners.size() - 1; i >= 0; i--)
                    {
                        listeners.get(i).onAnimationEnd();
                    }
                }
            }

            @Override
            public final void onPrepare(WindowInsetsAnimationCompat animation)
            {
                ArrayList<InsetsListener> listeners = ColorInsetsTracker.this.callbacks;
                // onPrepare only notifies; no edge mask exists until onStart compares the bounds.
                if ((animation.impl.getTypeMask() & 519) != 0)
                {
                    for (int i = listeners.size() - 1; i >= 0; i--)
                    {
                        listeners.get(i).onAnimationStart();
                    }
                }
            }

            @Override
            public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations)
            {
                ArrayList<InsetsListener> listeners = ColorInsetsTracker.this.callbacks;
                // Each edge starts at 1, so an edge no tracked animation moves reports a full
                // fraction. Example: one animation with mask 8 at interpolated fraction 0.25 gives
                // fractions 1, 1, 1 and 0.25 and an animationMask of 8.
                RectF biased = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
                int animationMask = 0;
                for (int i = runningAnimations.size() - 1; i >= 0; i--)
                {
                    WindowInsetsAnimationCompat animation = runningAnimations.get(i);
                    Integer mask = animationMasks.get(animation);
                    // Animations that onStart did not record are ignored.
                    if (mask != null)
                    {
                        int intMask = mask;
                        float fraction = animation.impl.getInterpolatedFraction();
                        if ((intMask & 1) != 0)
                        {
                            // When two animations move the same edge, the one earliest in the list
                            // wins, because the loop runs downward and writes last at index 0.
                            biased.left = fraction;
                        }
                        if ((intMask & 2) != 0)
                        {
                            biased.top = fraction;
                        }
                        if ((intMask & 4) != 0)
                        {
                            biased.right = fraction;
                        }
                        if ((intMask & 8) != 0)
                        {
                            biased.bottom = fraction;
                        }
                        animationMask |= intMask;
                    }
                }
                // Listeners receive these combined insets on every progress frame, even when no
                // tracked animation is running and the mask is 0.
                EdgeInsets imeInsets = EdgeInsets.combine(insets.impl.getInsets(519), insets.impl.getInsets(64));
                for (int i = listeners.size() - 1; i >= 0; i--)
                {
                    listeners.get(i).onApplyInsets(animationMask, imeInsets, biased);
                }
                // The insets are returned unchanged, so nothing is consumed here.
                return insets;
            }

            @Override
            public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds)
            {
                if ((animation.impl.getTypeMask() & 519) != 0)
                {
                    // One bit is set for each edge whose upper and lower bounds differ; if no edge
                    // differs, a mask of 0 is still stored.
                    EdgeInsets upper = bounds.upperBound;
                    EdgeInsets lower = bounds.lowerBound;
                    int mask;
                    if (upper.left != lower.left)
                    {
                        mask = 1;
                    }
                    else
                    {
                        mask = 0;
                    }
                    if (upper.top != lower.top)
                    {
                        mask |= 2;
                    }
                    if (upper.right != lower.right)
                    {
                        mask |= 4;
                    }
                    if (upper.bottom != lower.bottom)
                    {
                        mask |= 8;
                    }
                    animationMasks.put(animation, mask);
                }
                return bounds;
            }
        });
        // Index 0 makes the view the parent's first child, placed before the existing children.
        parent.addView(insetsView, 0);
    }

    /**
     * Receives the tracker's events; in onApplyInsets, animatedInsetTypes uses the same edge bits
     * as the animation masks, and insetFractions holds one fraction per edge.
     */
    public interface InsetsListener
    {
        void onAnimationStart();

        void onAnimationEnd();

        void onInsetsChanged(EdgeInsets currentInsets, EdgeInsets targetInsets);

        void onApplyInsets(int animatedInsetTypes, EdgeInsets animatedInsets, RectF insetFractions);

        void onBackgroundColorChanged(int backgroundColor);
    }
}
