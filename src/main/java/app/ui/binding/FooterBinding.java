/*
 * Binds a FrameLayout-rooted layout that holds an inner frame and three text views. The root
 * returned by getRoot and the public rootFrame field come from separate constructor arguments and
 * are stored apart.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * FrameLayout と 3 つの TextView を保持する Binding。
 */
public final class FooterBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set from the second argument, not the first, so it is the root only if the caller passes the
     * same frame twice.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The three TextViews share one type and are stored in argument order, so the caller's order
     * alone decides which text is first, second and third.
     */
    public FooterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
                         @NonNull TextView firstText, @NonNull TextView secondText,
                         @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the private rootView, which is the first constructor argument, never rootFrame.
        return rootView;
    }
}
