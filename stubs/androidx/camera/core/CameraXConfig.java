// Stand-in for CameraX's androidx.camera.core.CameraXConfig (androidx.camera:camera-core), which the
// registry does not serve. Holds only the members the app calls: the Provider interface an Application
// implements to hand CameraX its configuration. It configures no camera.
package androidx.camera.core;

public final class CameraXConfig {

    /** Implemented by the Application; CameraX asks it for the configuration on first use. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
