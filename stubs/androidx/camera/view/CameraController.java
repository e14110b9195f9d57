// Stand-in for CameraX's androidx.camera.view.CameraController (androidx.camera:camera-view), which the
// registry does not serve. Holds only the members the app uses. The camera is a device and there is
// none behind this stand-in: no camera is ever bound, so cameraInfo stays null, the torch stays off
// and the analyzer gets no frame.
package androidx.camera.view;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.TorchState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public abstract class CameraController {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private int imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
    private ImageAnalysis.Analyzer analyzer;

    public int getImageAnalysisBackpressureStrategy() {
        return imageAnalysisBackpressureStrategy;
    }

    public void setImageAnalysisBackpressureStrategy(int strategy) {
        imageAnalysisBackpressureStrategy = strategy;
    }

    /** Keeps the analyzer; the stand-in has no frames to give it. */
    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    /** Null until a camera is bound, which never happens here. */
    public CameraInfo getCameraInfo() {
        return null;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    /** With no camera bound the torch stays as it is (off). */
    public void enableTorch(boolean torchEnabled) {
    }
}
