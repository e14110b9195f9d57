/*
 * Runnable that, when run, emits HistorySyncFinished to the processor's measurement source if one
 * exists. It then always calls processData, so the event is emitted before processing starts.
 */
package app.scale2;

import com.dornenex.ppbase.PPDeviceModel;

import scale.measurement2.HistoryMeasurementSource;
import scale.measurement2.HistorySyncFinished;

public final class ScaleFinishTask implements java.lang.Runnable {
    public final ScaleDataProcessor processor;

    public ScaleFinishTask(ScaleDataProcessor scaleManager, PPDeviceModel deviceModel) {
        this.processor = scaleManager;
    }

    @Override
    public final void run() {
        HistoryMeasurementSource source = this.processor.measurementSource;
        if (source != null) {
            source.events.emit(HistorySyncFinished.INSTANCE);
        }
        this.processor.processData();
    }
}
