/*
 * Dagger factory that, on each get(), fetches a CalorieTrackerApi from its provider and wraps it
 * in a new CalorieTrackerRestStore. Nothing is cached, so every call returns a separate store.
 */
package app.binding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelegateBindingFactory implements Factory {
  public final Provider<CalorieTrackerApi> delegateProvider;

  public DelegateBindingFactory(Provider<CalorieTrackerApi> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static DelegateBindingFactory create(Provider<CalorieTrackerApi> delegateProvider) {
    return new DelegateBindingFactory(delegateProvider);
  }

  @Override
  public final Object get() {
    return new CalorieTrackerRestStore(delegateProvider.get());
  }
}
