/*
 * Builds a members injector for FirstRelateStatementFragment whose store factory is assembled from
 * the app component's reusable scope, action dispatcher provider and connectivity provider.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.statement.first.FirstRelateStatementFragment;

import app.onboarding.firststatement.CycleSettingsFactory;
import app.onboarding.firststatement.FirstStatementStoreFactory;
import dagger.android.AndroidInjector;

public final class FirstRelateStatementSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((FirstRelateStatementFragment) obj).getClass();
    FirstRelateStatementFragmentMembersInjector firstRelateStatementFragmentMembersInjector = new FirstRelateStatementFragmentMembersInjector();
    AppComponent appComponent = this.component;
    // CycleSettingsFactory gets the action dispatcher and connectivityProvider2 providers and is
    // paired with the reusable scope; each create call yields a new store factory, so injectors
    // never share one.
    firstRelateStatementFragmentMembersInjector.injectedValue = new FirstStatementStoreFactory(appComponent.reusableScope,
        new CycleSettingsFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
    return firstRelateStatementFragmentMembersInjector;
  }

  public FirstRelateStatementSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
