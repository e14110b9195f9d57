/*
 * Builds a FirstStatementMapper each time get() is called, taking one fresh value from each of the
 * two injected providers.
 */
package app.onboarding.firststatement;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

public final class CycleSettingsFactory implements Factory<FirstStatementMapper> {
  /**
   * Supplies the ActionDispatcher.
   */
  public final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Supplies the LocalizedStrings.
   */
  public final Provider<LocalizedStrings> localizedStringsProvider;

  public CycleSettingsFactory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LocalizedStrings> localizedStringsProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.localizedStringsProvider = localizedStringsProvider;
  }

  @Override
  public final FirstStatementMapper get() {
    // Both providers are queried on every get(), so whether callers share one dispatcher or one
    // string source depends only on how those providers are bound.
    ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
    LocalizedStrings localizedStrings = localizedStringsProvider.get();
    // The mapper takes the strings first and the dispatcher second, which is the reverse of the
    // order the providers are declared and read.
    return new FirstStatementMapper(localizedStrings, actionDispatcher);
  }
}
