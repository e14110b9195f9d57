/*
 * Exposes the component's primary ValueStream of strings; each get reads stringProvider, built
 * from ArcTail over layoutCommonProvider and the application provider, and returns it after
 * CaloriesRepository.checkNotNull2.
 */
package di.components;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

import streams.ValueStream;

public final class StringProviderFactory implements ValueProvider {
    public final ServiceComponent component;

    public StringProviderFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ValueStream<String> stream = this.component.stringProvider.get();
        CaloriesRepository.checkNotNull2(stream);
        return stream;
    }
}
