/*
 * Extends CameraInitializer with a Factory that builds a v2_2 from a context, a camera manager
 * object and the set of available camera ids, or throws InitializationException.
 */
package app.camera.internal;

import android.content.Context;

import androidx.camera.camera2.internal.v2_2;
import androidx.camera.core.InitializationException;

import java.util.Set;

public interface Camera2Initializer extends CameraInitializer {
    interface Factory {
        v2_2 create(Context context, Object cameraManager, Set availableCameraIds) throws InitializationException;
    }
}
