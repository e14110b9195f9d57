/*
 * Dagger factory: get() asks each provider for its instance at call time and passes the navigator,
 * then the policy provider, to ScaleActions. Whether those two instances are shared depends on how
 * the providers are scoped.
 */
package app.navigation2;

import app.policy3.PolicyInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new ScaleActions from the scale navigator and the policy provider.
 */
public final class ScaleActionsFactory implements Factory<ScaleActions> {
  public final Provider<ScaleNavigator> navigatorProvider;

  public final Provider<PolicyInfoProvider> policiesMapperProvider;

  public ScaleActionsFactory(
			final Provider<ScaleNavigator> navigatorProvider,
			final Provider<PolicyInfoProvider> policiesMapperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.policiesMapperProvider = policiesMapperProvider;
  }

  @Override
	public ScaleActions get() {
    return new ScaleActions(navigatorProvider.get(), policiesMapperProvider.get());
  }
}
