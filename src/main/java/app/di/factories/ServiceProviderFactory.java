package app.di.factories;

import app.moretab.redux.NutritionHistoryMiddlewareImpl;
import app.moretab.redux.QuaternaryFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceProviderFactory implements Factory {
  public final Provider<NutritionHistoryMiddlewareImpl> authProvider;

  public final Provider<ActionDispatcher> configProvider;

  public ServiceProviderFactory(Provider<NutritionHistoryMiddlewareImpl> authProvider,
      Provider<ActionDispatcher> configProvider) {
    this.authProvider = authProvider;
    this.configProvider = configProvider;
  }

  /**
   * The QuaternaryFactory is cast unchecked to a raw Provider, so it must yield
   * NutritionHistoryMiddlewareImpl values or get() fails.
   */
  public static ServiceProviderFactory create(QuaternaryFactory authProvider, Provider configProvider) {
    return new ServiceProviderFactory((Provider) authProvider, configProvider);
  }

  @Override
  public Object get() {
    return new NutritionHistoryStoreSetup(authProvider.get(), configProvider.get());
  }
}
