/*
 * Pool of camera images that keeps only frames whose capture metadata shows settled focus,
 * exposure and white balance, and evicts the oldest entry when full. Rejected and evicted images
 * are closed instead of pooled.
 */
package camera.pool;

import androidx.camera.camera2.internal.u6_2;
import androidx.camera.core.d1_2;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.z0_2;

import app.camera.internal.CuisineTypeUiState;
import camera.stream.CaptureResultImageInfo;

public final class ImageProxyPool extends ObjectPool<d1_2> {

    public ImageProxyPool(int capacity, u6_2 listener) {
        super(capacity, listener);
    }

    public final void recycle(d1_2 image) {
        z0_2 captureInfo = image.p1();
        // Metadata comes only from a CaptureResultImageInfo; any other info counts as no metadata,
        // and the image is closed.
        CuisineTypeUiState cameraCaptureMetaData = captureInfo instanceof CaptureResultImageInfo ?
                ((CaptureResultImageInfo) captureInfo).captureResult : null;

        // Only images whose focus, exposure and white balance have settled are kept.
        if (cameraCaptureMetaData == null
                || (cameraCaptureMetaData.afState() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED
                        && cameraCaptureMetaData.afState() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)
                || cameraCaptureMetaData.aeState() != CameraCaptureMetaData.AeState.CONVERGED
                || cameraCaptureMetaData.awbState() != CameraCaptureMetaData.AwbState.CONVERGED) {
            listener.getClass();
            image.close();
            return;
        }

        d1_2 overFlow = null;
        synchronized (lock) {
            // For capacity 2 holding newer B and older A, recycling C takes A off the back and
            // leaves C, B.
            if (pool.size() >= capacity) {
                overFlow = take();
            }
            pool.addFirst(image);
        }
        // The evicted image is closed after the lock is released, and only when a listener was
        // supplied.
        if (listener != null && overFlow != null) {
            overFlow.close();
        }
    }
}
