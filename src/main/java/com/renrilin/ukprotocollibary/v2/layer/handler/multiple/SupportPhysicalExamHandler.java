/*
 * Passes a physical-exam support notice to BaseManager's temp function-info listener if one is
 * set. The payload is ignored entirely, so an empty or null array still produces the notice.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportPhysicalExamHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
        if (null != tempFunctionInfoListener) {
            tempFunctionInfoListener.onSupportPhysicalExam();
        }
    }
}
