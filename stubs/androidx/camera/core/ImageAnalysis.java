// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (androidx.camera:camera-core), which the
// registry does not serve. Holds only the members the app uses: the back-pressure strategy constant
// and the Analyzer that a camera controller hands each frame. The camera is a device: no frame is
// ever produced here.
package androidx.camera.core;

public final class ImageAnalysis {
    /** Frames that arrive while the analyzer is busy are dropped; only the newest is kept. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private ImageAnalysis() {
    }

    /** Receives the camera's frames, one at a time; it closes each frame when done with it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
