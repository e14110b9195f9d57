/*
 * Hands ImageWriter image-release callbacks to the stored listener by way of the sequential
 * executor, so the listener runs on that executor in submission order rather than on the thread
 * that ImageWriter calls back on.
 */
package app.camera.release;

import android.media.ImageWriter;

import androidx.camera.camera2.internal.y6_2;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.concurrent.Executor;

public final class ImageReleaseDispatcher implements ImageWriter.OnImageReleasedListener {
    public final Executor executor;
    public final y6_2 releaseListener;

    public ImageReleaseDispatcher(SequentialExecutor sequentialExecutor, y6_2 listener) {
        this.executor = sequentialExecutor;
        this.releaseListener = listener;
    }

    @Override
    public final void onImageReleased(ImageWriter imageWriter) {
        // Only the listener is captured by the task; the ImageWriter that reported the release is
        // passed along unchanged.
        y6_2 listener = this.releaseListener;
        this.executor.execute(() -> listener.onImageReleased(imageWriter));
    }
}
