/*
 * Exposes the component's ExternalConnector as a ValueProvider; each get reads
 * externalConnectorProvider, built from ExternalConnectorSource over the consents module, and
 * returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

import external.ExternalConnector;

public final class ExternalConnectorFactory implements ValueProvider {
    public final ServiceComponent component;

    public ExternalConnectorFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ExternalConnector connector = this.component.externalConnectorProvider.get();
        CaloriesRepository.checkNotNull2(connector);
        return connector;
    }
}
