/*
 * Exposes an Executor as a ValueProvider; get reads the component's secondaryExecutorProvider, the
 * one ServiceComponent builds from SecondaryExecutorSource, and returns it after
 * CaloriesRepository.checkNotNull2.
 */
package di.components;

import java.util.concurrent.Executor;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class ExecutorFactory implements ValueProvider {
    public final ServiceComponent component;

    public ExecutorFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Executor executor = this.component.secondaryExecutorProvider.get();
        CaloriesRepository.checkNotNull2(executor);
        return executor;
    }
}
