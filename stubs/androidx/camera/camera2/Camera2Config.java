// Stand-in for CameraX's androidx.camera.camera2.Camera2Config (androidx.camera:camera-camera2), which the
// registry does not serve. Holds only the member the app calls: the default Camera2-backed configuration.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    /** The configuration CameraX uses with the Camera2 implementation and its defaults. */
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig();
    }
}
