/*
 * Exposes a ValueStream of strings as a ValueProvider; get reads stringSecondaryProvider, built
 * from CalorieTrackerMiddlewareImpl over languageCommonProvider, and returns it after
 * CaloriesRepository.checkNotNull2.
 */
package di.components;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

import streams.ValueStream;

public final class SecondaryStringProviderFactory implements ValueProvider {
    public final ServiceComponent component;

    public SecondaryStringProviderFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ValueStream<String> stream = this.component.stringSecondaryProvider.get();
        CaloriesRepository.checkNotNull2(stream);
        return stream;
    }
}
