/*
 * Exposes the component's DeviceInfoCache as a ValueProvider; each get reads
 * deviceInfoCacheProvider, built from CloseClickHandler over the application provider, and returns
 * it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.DeviceInfoCache;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class DeviceInfoCacheFactory implements ValueProvider {
    public final ServiceComponent component;

    public DeviceInfoCacheFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DeviceInfoCache cache = this.component.deviceInfoCacheProvider.get();
        CaloriesRepository.checkNotNull2(cache);
        return cache;
    }
}
