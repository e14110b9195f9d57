/*
 * Builds a ScaleSimulatorHandler for Dagger from a ToggleController provider and an
 * ActionDispatcher provider. It resolves both on every get() and returns a new handler each time.
 * create simply forwards to the constructor.
 */
package app.factory2;

import app.toggle2.ToggleController;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ProviderPairFactory implements Factory<ScaleSimulatorHandler>  {
  public final Provider<ToggleController>  primaryProvider;

  public final Provider<ActionDispatcher>  secondaryProvider;

  public ProviderPairFactory(
			final Provider<ToggleController>  primaryProvider,
			final Provider<ActionDispatcher>  secondaryProvider)
                                                                    {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
	public ScaleSimulatorHandler get() {
    // primaryProvider resolves before secondaryProvider because Java evaluates arguments left to
    // right.
    return new ScaleSimulatorHandler(primaryProvider.get(), secondaryProvider.get());
  }

  public static ProviderPairFactory create(
			final Provider<ToggleController>  primaryProvider,
			final Provider<ActionDispatcher>  secondaryProvider)
                                                                 {
    return new ProviderPairFactory(primaryProvider, secondaryProvider);
  }
}
