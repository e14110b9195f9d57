/*
 * Exposes the component's ConsentSettings as a ValueProvider; each get reads
 * consentSettingsProvider, which ServiceComponent builds from ConsentsViewModel over the consents
 * module, and returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import consents.ConsentSettings;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class ConsentSettingsFactory implements ValueProvider {
    public final ServiceComponent component;

    public ConsentSettingsFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ConsentSettings settings = this.component.consentSettingsProvider.get();
        CaloriesRepository.checkNotNull2(settings);
        return settings;
    }
}
