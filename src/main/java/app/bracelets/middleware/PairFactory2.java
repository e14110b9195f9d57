package app.bracelets.middleware;

import app.config.ConfigActions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Both providers are typed. Each get() builds a new BriteNoEffectHandler from the current
 * config actions and dispatcher.
 */
public final class PairFactory2 implements Factory {
  public final Provider<ConfigActions> configActions;

  public final Provider<ActionDispatcher> actionDispatcher;

  public PairFactory2(Provider<ConfigActions> configActions,
      Provider<ActionDispatcher> actionDispatcher) {
    this.configActions = configActions;
    this.actionDispatcher = actionDispatcher;
  }

  @Override
  public final Object get() {
    return new BriteNoEffectHandler(configActions.get(), actionDispatcher.get());
  }
}
