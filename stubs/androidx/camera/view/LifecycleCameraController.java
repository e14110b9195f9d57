// Stand-in for CameraX's androidx.camera.view.LifecycleCameraController (androidx.camera:camera-view),
// which the registry does not serve. Holds only the members the app uses. There is no camera behind
// it: binding fails as it does on a device without a usable camera.
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    public LifecycleCameraController(Context context) {
    }

    /** Throws IllegalStateException: the stand-in has no camera to bind. */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        throw new IllegalStateException("No camera available (CameraX stand-in)");
    }
}
