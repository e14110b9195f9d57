package app.di.factories;

import app.moretab.redux.QuaternaryFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceProviderFactory implements Factory {
  public final Provider<CalorieTrackerRepositoryImpl> authProvider;

  public final Provider<ActionDispatcher> configProvider;

  public ServiceProviderFactory(Provider<CalorieTrackerRepositoryImpl> authProvider,
      Provider<ActionDispatcher> configProvider) {
    this.authProvider = authProvider;
    this.configProvider = configProvider;
  }

  /**
   * The QuaternaryFactory is cast unchecked to a raw Provider, so it must yield
   * CalorieTrackerRepositoryImpl values or get() fails.
   */
  public static ServiceProviderFactory create(QuaternaryFactory authProvider, Provider configProvider) {
    return new ServiceProviderFactory((Provider) authProvider, configProvider);
  }

  @Override
  public Object get() {
    return new ArcTail(authProvider.get(), configProvider.get());
  }
}
