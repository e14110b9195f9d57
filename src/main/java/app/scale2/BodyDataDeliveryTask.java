/*
 * Runnable that hands one body data reading to the processor's callback when run.
 */
package app.scale2;

import com.dornenex.ppbase.PPBodyBaseModel;
import com.dornenex.ppbase.PPDeviceModel;

import scale.callback.ScaleCallback;

public final class BodyDataDeliveryTask implements java.lang.Runnable {
    public final ScaleDataProcessor processor;
    public final PPBodyBaseModel bodyData;

    public BodyDataDeliveryTask(ScaleDataProcessor scaleManager, PPBodyBaseModel bodyModel, PPDeviceModel deviceModel) {
        this.processor = scaleManager;
        this.bodyData = bodyModel;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, not when it is built, so a callback set or
        // cleared in between decides the outcome. With none, the reading is dropped.
        ScaleCallback callback = this.processor.callback;
        if (callback != null) {
            callback.onBodyData(this.bodyData);
        }
    }
}
