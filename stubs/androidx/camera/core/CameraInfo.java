// Stand-in for CameraX's androidx.camera.core.CameraInfo (androidx.camera:camera-core), which the
// registry does not serve: what a bound camera tells about itself. Holds only the member the app uses.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
