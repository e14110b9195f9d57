/*
 * Binds a LinearLayout that holds an image and the chat library's MediaAttachmentGridView. The
 * root is private and is returned by getRoot, while the two child views are public fields set in
 * the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.feature.gallery.overview.MediaAttachmentGridView;

/**
 * ImageView と MediaAttachmentGridView を保持する Binding。
 */
public final class MediaGridBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * The gallery overview grid from the chat library; callers give media to it directly through
     * this field.
     */
    @NonNull
    public final MediaAttachmentGridView mediaGrid;

    public MediaGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                            @NonNull MediaAttachmentGridView mediaGrid) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.mediaGrid = mediaGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The only way to reach the private LinearLayout root.
        return rootView;
    }
}
