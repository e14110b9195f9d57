/*
 * Contract for processors that turn an Image, its rotation in degrees and a Matrix into an
 * asynchronous Task; implementations are also Closeable and lifecycle observers.
 */
package app.vision;

import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

import com.google.android.gms.tasks.Task;

public interface ImageProcessor<DetectionResultT> extends Closeable, LifecycleObserver {

    @NonNull
    Task processImage(@NonNull Image image, int rotationDegrees, @NonNull Matrix modelToMinimizedAnalyzerMatrix);
}
