/*
 * Builds a NutritionHistoryStoreSetup from two Dagger providers, the nutrition history middleware
 * and the action dispatcher. Each get() call pulls a value from both providers and constructs a
 * new setup, so nothing is cached here. Any reuse of instances depends on the providers passed in.
 * create() is the static entry point that wraps a QuaternaryFactory as the middleware provider.
 */
package app.di.factories;

import app.moretab.redux.NutritionHistoryMiddlewareImpl;
import app.moretab.redux.QuaternaryFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceProviderFactory implements Factory {
  public final Provider<NutritionHistoryMiddlewareImpl> nutritionHistoryMiddlewareProvider;

  public final Provider<ActionDispatcher> dispatcherProvider;

  public ServiceProviderFactory(Provider<NutritionHistoryMiddlewareImpl> nutritionHistoryMiddlewareProvider,
      Provider<ActionDispatcher> dispatcherProvider) {
    this.nutritionHistoryMiddlewareProvider = nutritionHistoryMiddlewareProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The QuaternaryFactory is cast unchecked to a raw Provider, so it must yield
   * NutritionHistoryMiddlewareImpl values or get() fails.
   */
  public static ServiceProviderFactory create(QuaternaryFactory nutritionHistoryMiddlewareProvider, Provider dispatcherProvider) {
    return new ServiceProviderFactory((Provider) nutritionHistoryMiddlewareProvider, dispatcherProvider);
  }

  @Override
  public Object get() {
    return new NutritionHistoryStoreSetup(nutritionHistoryMiddlewareProvider.get(), dispatcherProvider.get());
  }
}
