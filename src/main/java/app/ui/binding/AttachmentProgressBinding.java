/*
 * Gives callers direct references to the views of one inflated layout: a title, a subtitle, a
 * status text, an icon, a progress bar and two frames. Each reference is set once in the
 * constructor and held in a final field, so one binding always describes the same view tree.
 * Callers read the public fields to fill in content, and pass getRoot to whatever attaches the
 * tree to the screen.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * テキスト、FrameLayout、アイコン、ProgressBar を保持する Binding。
 */
public final class AttachmentProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order differs from the field order, so callers must follow this list. Three
     * TextViews and two FrameLayouts share a type, so swapping titleText and statusText, or
     * firstFrame and secondFrame, still compiles and binds the wrong view.
     */
    public AttachmentProgressBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView titleText,
                                     @NonNull FrameLayout firstFrame,
                                     @NonNull TextView subtitleText,
                                     @NonNull FrameLayout secondFrame,
                                     @NonNull ImageView iconView,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull TextView statusText) {
        // @NonNull is an annotation for tools only, so a null argument is stored as it is and
        // fails later, when the field is used.
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstFrame = firstFrame;
        this.subtitleText = subtitleText;
        this.secondFrame = secondFrame;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
