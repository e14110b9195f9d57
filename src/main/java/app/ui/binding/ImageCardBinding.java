/*
 * Holds a card with a plain image, a shapeable image and a close button under a ConstraintLayout
 * root, each set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * CardView、画像、閉じるボタンを保持する Binding。
 */
public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * ShapeableImageView is a subclass of ImageView, so a ShapeableImageView can be passed as the
     * imageView argument and still compile. Only the order of the arguments keeps the two image
     * fields apart.
     */
    @NonNull
    public final ShapeableImageView shapeImage;

    public ImageCardBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
                            @NonNull ImageView imageView, @NonNull ImageButton closeButton,
                            @NonNull ShapeableImageView shapeImage) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.shapeImage = shapeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as the public root field.
        return root;
    }
}
