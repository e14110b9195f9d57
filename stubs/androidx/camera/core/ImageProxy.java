// Stand-in for CameraX's androidx.camera.core.ImageProxy (androidx.camera:camera-core), which the
// registry does not serve: one camera frame as an analyzer gets it. Holds only the members the app
// uses. No frame is produced by the stand-in camera.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    /** The frame's image, or null when it has none. */
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
