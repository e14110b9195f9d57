/*
 * Camera-level contract built on CameraIdInitializer. Implementations expose a camera repository,
 * internal camera info, the available camera id set, lookup of a camera by id and a use case
 * factory, and shutdown does nothing by default. The nested Factory creates a b0_2 from a context,
 * a configuration, an availability limiter with its refresh interval in milliseconds, an executor
 * set and options.
 */
package app.camera.internal;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.a3_2;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import app.camera.info.CameraInfoSource;
import app.camera.repository.CameraRepository;

import java.util.LinkedHashSet;

public interface CameraComponent extends CameraIdInitializer {
    default void shutdown() {}

    CameraRepository getCameraRepository();
    CameraInfoSource getCameraInfoInternal();
    LinkedHashSet getAvailableCameraIds();
    Camera2CameraImpl getCameraImpl(String cameraId) throws CameraUnavailableException;
    a3_2 getUseCaseFactory();

    interface Factory {
        androidx.camera.camera2.internal.b0_2 create(Context context, CameraConfig cameraConfig,
                androidx.camera.core.v_2 availableCamerasLimiter, long limiterRefreshTimeMillis,
                androidx.camera.core.c0_2 executorSet, androidx.camera.core.internal.b_2 options)
                throws InitializationException;
    }
}
