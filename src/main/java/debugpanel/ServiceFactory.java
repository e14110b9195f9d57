/*
 * Dagger factory that builds a new DebugPanelReducer on every get, over the DeviceInfoReducer from
 * DeviceInfoModule.Companion.instance.
 */
package debugpanel;

import app.device.info.DeviceInfoModule;
import app.device.info.DeviceInfoReducer;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    @Override
    public final Object get() {
        return new DebugPanelReducer((DeviceInfoReducer) DeviceInfoModule.Companion.instance.get());
    }
}
