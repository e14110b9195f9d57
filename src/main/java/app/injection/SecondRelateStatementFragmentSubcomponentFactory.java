/*
 * Builds an injector for each SecondRelateStatementFragment. Its presenter is a
 * StatementViewStateFactory that combines the reusable scope with a SwitchFactory over the action
 * dispatcher and connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.statement.second.SecondRelateStatementFragment;
import dagger.android.AndroidInjector;
import app.today.soltebex.SwitchFactory;
import app.ui.history.StatementViewStateFactory;

public final class SecondRelateStatementFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public SecondRelateStatementFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((SecondRelateStatementFragment) o).getClass();
    SecondRelateStatementFragmentMembersInjector injector = new SecondRelateStatementFragmentMembersInjector();
    // The final 1 goes to SwitchFactory unchanged. SwitchFactory must exist before the view state
    // factory that wraps it.
    SwitchFactory switchFactory = new SwitchFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, 1);
    injector.presenter = new StatementViewStateFactory(appComponent.reusableScope, switchFactory);
    return injector;
  }
}
