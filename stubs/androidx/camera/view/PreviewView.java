// Stand-in for CameraX's androidx.camera.view.PreviewView (androidx.camera:camera-view), which the
// registry does not serve: the view that shows a camera controller's preview. Holds only the members
// the app uses; it shows nothing, as no camera is behind the stand-in.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private CameraController controller;

    public PreviewView(Context context) {
        super(context);
    }

    public CameraController getController() {
        return controller;
    }

    public void setController(CameraController controller) {
        this.controller = controller;
    }

    /** The preview's current frame; null, as no camera is behind the stand-in (as CameraX answers before a frame shows). */
    public Bitmap getBitmap() {
        return null;
    }
}
