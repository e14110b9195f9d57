/*
 * Exposes an Executor as a ValueProvider; get reads the component's executorProvider, the one
 * ServiceComponent builds from BandSdkStore, and returns it after
 * CaloriesRepository.checkNotNull2.
 */
package di.components;

import java.util.concurrent.Executor;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class SecondaryExecutorFactory implements ValueProvider {
  public final ServiceComponent component;

  public SecondaryExecutorFactory(ServiceComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    Executor executor = this.component.executorProvider.get();
    CaloriesRepository.checkNotNull2(executor);
    return executor;
  }
}
