/*
 * Immutable holder for a ConstraintLayout root plus an image view, a progress bar and a WebView,
 * each reached through a final field instead of a view lookup.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

public final class AttachmentWebBinding implements Binding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView image;

    @NonNull public final ProgressBar progress;

    @NonNull public final WebView webView;

    /**
     * Stores each argument as given; the NonNull annotations are not checked here.
     */
    public AttachmentWebBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull ProgressBar progress,
            @NonNull WebView webView
    ){
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.webView = webView;
    }
}
