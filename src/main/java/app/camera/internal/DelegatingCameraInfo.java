/*
 * Forwards every CameraInfoInternal call unchanged to a wrapped delegate, so a subclass can change
 * selected answers while the rest pass through. Eight methods are left non-final and can be
 * overridden: lens facing, underlying info, zoom state, stabilization, torch state, supported
 * format, camera id and backward compatibility. The final methods always report what the delegate
 * reports. The wrapper holds no state of its own beyond the delegate.
 */
package app.camera.internal;

import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.t2_2;
import androidx.lifecycle.LiveData;

import app.camera.CameraCallback;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class DelegatingCameraInfo implements CameraInfoInternal {
    /**
     * Every call goes to this delegate. The constructor does not check it for null, so a null
     * delegate fails with NullPointerException on the first forwarded call.
     */
    public final CameraInfoInternal delegate;

    public DelegatingCameraInfo(CameraInfoInternal delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getSensorOrientation() {
        return delegate.getSensorOrientation();
    }

    @Override
    public int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public final boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }

    /**
     * Returns what the delegate reports as its underlying info, not the delegate itself. A
     * subclass that needs to expose the wrapped object must override this.
     */
    @Override
    public CameraInfoInternal getUnderlyingInfo() {
        return delegate.getUnderlyingInfo();
    }

    @Override
    public final UseCaseList getUseCaseGroup() {
        return delegate.getUseCaseGroup();
    }

    @Override
    public LiveData<t2_2> getZoomState() {
        return delegate.getZoomState();
    }

    @Override
    public final LiveData<CameraState> getCameraState() {
        return delegate.getCameraState();
    }

    @Override
    public final Set<androidx.camera.core.f0_2> getAvailableCapabilities() {
        return delegate.getAvailableCapabilities();
    }

    @Override
    public boolean isPreviewStabilizationSupported() {
        return delegate.isPreviewStabilizationSupported();
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return delegate.getTorchState();
    }

    /**
     * Registration goes straight to the delegate, and this wrapper keeps no callback list of its
     * own.
     */
    @Override
    public final void addCameraCallback(Executor executor, CameraCallback callback) {
        delegate.addCameraCallback(executor, callback);
    }

    @Override
    public final void addSessionCallback(SessionCallback callback) {
        delegate.addSessionCallback(callback);
    }

    @Override
    public final void addCaptureCallback(androidx.camera.core.w_2 callback) {
        delegate.addCaptureCallback(callback);
    }

    @Override
    public final ExposureState getExposureInfo() {
        return delegate.getExposureInfo();
    }

    @Override
    public final Object getCameraCharacteristics() {
        return delegate.getCameraCharacteristics();
    }

    @Override
    public final Set<Integer> getSupportedAfModes() {
        return delegate.getSupportedAfModes();
    }

    /**
     * The format is passed through unchanged, and overriding this lets a subclass remap the answer
     * for a given format.
     */
    @Override
    public int getSupportedFormat(int format) {
        return delegate.getSupportedFormat(format);
    }

    @Override
    public String getCameraId() {
        return delegate.getCameraId();
    }

    @Override
    public final String getImplementationType() {
        return delegate.getImplementationType();
    }

    @Override
    public final List<Size> getSupportedSizes() {
        return delegate.getSupportedSizes();
    }

    @Override
    public final Set<Integer> getSupportedOutputFormats() {
        return delegate.getSupportedOutputFormats();
    }

    @Override
    public final List<Size> getSupportedSizesForFormat(int format) {
        return delegate.getSupportedSizesForFormat(format);
    }

    @Override
    public final List<Size> getSupportedSizesForRange(Range<Integer> resolution) {
        return delegate.getSupportedSizesForRange(resolution);
    }

    @Override
    public final Timebase getTimebase() {
        return delegate.getTimebase();
    }

    @Override
    public boolean isBackwardCompatible() {
        return delegate.isBackwardCompatible();
    }

    @Override
    public final Rect getActiveArraySize() {
        return delegate.getActiveArraySize();
    }
}
