/*
 * Forwards a body-fat support notice to BaseManager's temp function-info listener when one is set.
 * The payload is never read, so an empty or null array still triggers the notice.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportBodyFatHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
        if (null != tempFunctionInfoListener) {
            tempFunctionInfoListener.onSupportBodyFat();
        }
    }
}
