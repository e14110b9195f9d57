/*
 * Forwards the first byte of the message, read as an unsigned status from 0 to 255, to the
 * function listener's measure-status callback.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class DeviceMeasureCanceledHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        int status = bytes[0] & 0xff;
        TransportManager.getInstance().getFunctionListener().onDeviceMeasureStatusUpdated(status);
    }
}
