/*
 * Looks up the CaptureOptionsHolder kept on a camera's h1_2 implementation. It returns null for
 * x2_2 instances. For a CameraInfoWrapper carrying a config it returns a new holder that shares
 * the implementation but lists no options.
 */
package app.camera.config;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;

import androidx.camera.camera2.internal.h1_2;
import androidx.camera.camera2.internal.x2_2;
import androidx.camera.core.CameraInfo;

import app.camera.internal.CameraInfoInternal;
import app.camera.internal.CameraInfoWrapper;
import app.util.pool.Checks;

import java.util.Collections;
import java.util.List;

public final class CaptureOptionsHolder {

    public h1_2 camera2Impl;
    public List<Pair<CameraCharacteristics.Key, Object>> options;

    public static CaptureOptionsHolder fromCameraInfo(CameraInfo cameraInfo) {
        // Checked before the casts below, so x2_2 instances never reach the CameraInfoInternal
        // cast.
        if (cameraInfo instanceof x2_2) {
            return null;
        }

        // Any other CameraInfo must be a CameraInfoInternal, or this cast throws
        // ClassCastException.
        CameraInfoInternal implementation = ((CameraInfoInternal) cameraInfo).getImplementation();

        boolean isCamera2 = implementation instanceof h1_2;

        Checks.checkArgument("CameraInfo doesn't contain Camera2 implementation.", isCamera2);

        h1_2 camera2Info = (h1_2) implementation;

        // The stored holder is returned as is unless the wrapper case below applies.
        CaptureOptionsHolder holder = camera2Info.c;
        if (cameraInfo instanceof CameraInfoWrapper && ((CameraInfoWrapper) cameraInfo).config != null) {
            // Wrapped camera info exposes no extra characteristics
            CaptureOptionsHolder restricted = new CaptureOptionsHolder();
            restricted.camera2Impl = holder.camera2Impl;
            // An immutable empty list, so no options can be added to this copy.
            restricted.options = Collections.EMPTY_LIST;
            return restricted;
        }
        return holder;
    }
}
