package app.onboarding.firststatement;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

/**
 * Dagger factory that builds a new FirstStatementMapper on every get() call. Nothing is cached, so
 * each caller gets its own instance.
 */
public final class CycleSettingsFactory implements Factory<FirstStatementMapper> {
  /**
   * Supplies the ActionDispatcher, despite its name.
   */
  public final Provider<ActionDispatcher> cycleSettingsProvider;

  /**
   * Supplies the LocalizedStrings, despite its name.
   */
  public final Provider<LocalizedStrings> dispatcherProvider;

  public CycleSettingsFactory(Provider<ActionDispatcher> cycleSettingsProvider,
      Provider<LocalizedStrings> dispatcherProvider) {
    this.cycleSettingsProvider = cycleSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final FirstStatementMapper get() {
    ActionDispatcher actionDispatcher = cycleSettingsProvider.get();
    LocalizedStrings localizedStrings = dispatcherProvider.get();
    // The mapper takes the strings first and the dispatcher second.
    return new FirstStatementMapper(localizedStrings, actionDispatcher);
  }
}
