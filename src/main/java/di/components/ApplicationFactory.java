/*
 * Exposes the component's Application as a ValueProvider: each get call reads applicationProvider
 * anew, passes the result to CaloriesRepository.checkNotNull2 and returns it.
 */
package di.components;

import android.app.Application;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class ApplicationFactory implements ValueProvider {
  public final ServiceComponent component;

  public ApplicationFactory(ServiceComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    Application application = this.component.applicationProvider.get();
    CaloriesRepository.checkNotNull2(application);
    return application;
  }
}
