// Stand-in for the photo-viewer dialog's image viewer view (io.getstream photoview dialog), which no registry
// serves. Holds only the members the app calls: the view that shows the current image and the transition
// view. It loads no image and handles no gesture; no transition view is ever set up, so that one stays null.
package io.getstream.photoview.dialog.viewer.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageViewerView extends FrameLayout {
    private final View primaryView;

    public ImageViewerView(Context context) {
        super(context);
        primaryView = new ImageView(context);
        addView(primaryView);
    }

    /** The view showing the current image. */
    public View getPrimaryView() {
        return primaryView;
    }

    /** The transition image's view; null while no transition is running. */
    public View getSecondaryView() {
        return null;
    }
}
