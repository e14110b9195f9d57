/*
 * Holds the views of a file row: a shapeable preview image, two frames, a label and an icon, under
 * a ConstraintLayout root. The fields are final and set in the constructor, and callers reach them
 * directly. getRoot returns the root field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * プレビュー画像、FrameLayout、ラベル、アイコンを保持する Binding。
 */
public final class FileProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * ShapeableImageView is the Material image view that takes a shape appearance, such as rounded
     * corners, so the preview's clipping is set on this view.
     */
    @NonNull
    public final ShapeableImageView previewImage;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconView;

    /**
     * firstFrame and secondFrame are both FrameLayouts, so passing them in swapped order compiles
     * and binds each field to the other view.
     */
    public FileProgressBinding(@NonNull ConstraintLayout root,
                               @NonNull ShapeableImageView previewImage,
                               @NonNull FrameLayout firstFrame,
                               @NonNull ProgressBar progressBar,
                               @NonNull FrameLayout secondFrame,
                               @NonNull TextView labelText,
                               @NonNull CardView cardView,
                               @NonNull ImageView iconView) {
        this.root = root;
        this.previewImage = previewImage;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.labelText = labelText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as the public root field.
        return root;
    }
}
