/*
 * Combines an image processor that yields barcode lists with Detector, and annotates close() for
 * the ON_DESTROY lifecycle event.
 */
package barcode.scanner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.vision.ImageProcessor;
import barcode.model.Barcode;
import detection.Detector;

import java.util.List;

public interface BarcodeDetector extends ImageProcessor<List<Barcode>>, Detector {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void close();
}
