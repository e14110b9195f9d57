// Stand-in for CameraX's androidx.camera.core.ImageInfo (androidx.camera:camera-core), which the
// registry does not serve: a frame's metadata. Holds only the member the app uses.
package androidx.camera.core;

public interface ImageInfo {
    /** Degrees the frame must be turned clockwise to be upright. */
    int getRotationDegrees();
}
