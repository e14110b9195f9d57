/*
 * Builds a new OpenedStressArticlesStore on every get() call from a BraceletsQueryFive, a
 * SetNotificationKeysAction and an ActionDispatcher. create() passes the two concrete factories
 * and a raw dispatcher Provider straight to the typed constructor. get() reads each source once,
 * in field order.
 */
package app.bracelets.middleware;

import app.bracelets.BraceletsQueryFive;
import app.bracelets.SetNotificationKeysAction;
import bracelets.SetNotificationKeysActionFactory;
import braceletsmodule.BraceletsQueryFiveFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class UpdaterFactory implements Factory {
  public final Provider<BraceletsQueryFive> braceletsQueryFive;

  public final Provider<SetNotificationKeysAction> setNotificationKeysAction;

  public final Provider<ActionDispatcher> actionDispatcher;

  public UpdaterFactory(Provider<BraceletsQueryFive> braceletsQueryFive,
      Provider<SetNotificationKeysAction> setNotificationKeysAction, Provider<ActionDispatcher> actionDispatcher) {
    this.braceletsQueryFive = braceletsQueryFive;
    this.setNotificationKeysAction = setNotificationKeysAction;
    this.actionDispatcher = actionDispatcher;
  }

  /**
   * The raw actionDispatcher argument is accepted unchecked, so a provider of another type fails
   * only when get() passes its value to the store.
   */
  public static UpdaterFactory create(BraceletsQueryFiveFactory braceletsQueryFiveFactory,
      SetNotificationKeysActionFactory setNotificationKeysActionFactory, Provider actionDispatcher) {
    return new UpdaterFactory(braceletsQueryFiveFactory, setNotificationKeysActionFactory, actionDispatcher);
  }

  @Override
  public final Object get() {
    return new OpenedStressArticlesStore(braceletsQueryFive.get(), setNotificationKeysAction.get(), actionDispatcher.get());
  }
}
