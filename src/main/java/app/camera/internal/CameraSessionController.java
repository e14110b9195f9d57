/*
 * Contract for a capture session controller that exposes its state, session config and mode, and
 * the lifecycle operations start, stop, cancel, reset and close.
 */
package app.camera.internal;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Pair;
import android.util.Range;

import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;
import java.util.List;

public interface CameraSessionController {
    int getState();

    SessionConfig getSessionConfig();

    int getMode();

    /**
     * On API 30 and above it scans pairs for CONTROL_ZOOM_RATIO_RANGE. The list it scans is
     * Collections.EMPTY_LIST, so the method returns null in every case.
     */
    static Range getZoomRatioRange() {
        if (Build.VERSION.SDK_INT >= 30) {
            for (Pair pair : (List<Pair>) Collections.EMPTY_LIST) {
                if (((CameraCharacteristics.Key) pair.first).equals(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)) {
                    return (Range) pair.second;
                }
            }
        }
        return null;
    }

    void start();
    void stop();
    void cancel();
    void reset();
    void close();
}
