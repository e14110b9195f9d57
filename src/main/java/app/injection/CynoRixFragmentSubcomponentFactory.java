/*
 * Creates a CynoRixFragmentInjector for each fragment. Its presenter is a SupportStoreFactory
 * combining a ProviderFactory, built over the action dispatcher provider, with the app's reusable
 * scope.
 */
package app.injection;

import app.composable.controls.ProviderFactory;
import app.composable.controls.SupportStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.manual.CynoRixFragment;
import dagger.android.AndroidInjector;

public final class CynoRixFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public CynoRixFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((CynoRixFragment) o).getClass();
    CynoRixFragmentInjector injector = new CynoRixFragmentInjector();
    ProviderFactory providerFactory = new ProviderFactory(appComponent.actionDispatcherProvider);
    // The argument order differs from the other store factories here: the ProviderFactory comes
    // first and the reusable scope second.
    injector.presenter = new SupportStoreFactory(providerFactory, appComponent.reusableScope);
    return injector;
  }
}
