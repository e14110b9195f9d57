/*
 * Binds one image page: a zoomable photo view, a plain image view and a progress bar, each set
 * once in the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.photoview.PhotoView;

import views.LayoutBinding;

public final class ImagePageBinding implements LayoutBinding {

    /**
     * Zoomable view from the PhotoView library, held alongside a plain image view of the same
     * page.
     */
    @NonNull public final PhotoView photo;
    @NonNull public final ImageView image;
    @NonNull public final ProgressBar progress;

    /**
     * The three child views become fields in the order photo, image, progress.
     */
    public ImagePageBinding(@NonNull ConstraintLayout rootView,
                            @NonNull PhotoView photo,
                            @NonNull ImageView image,
                            @NonNull ProgressBar progress) {

        this.photo = photo;
        this.image = image;
        this.progress = progress;
    }
}
