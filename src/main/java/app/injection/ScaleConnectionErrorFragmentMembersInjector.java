/*
 * Injects ScaleConnectionErrorFragment with a store factory and a LocationSettingsChecker. The
 * constructor wraps the store factory chain in an InstanceFactory once, so every inject through
 * one instance hands out that same factory. inject builds a new LocationSettingsChecker from the
 * component's context on each call.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.error.ScaleConnectionErrorFragment;
import dagger.internal.InstanceFactory;
import app.location3.LocationSettingsChecker;
import scaleerror.ScaleConnectionErrorViewModelFactory;
import app.scale.connecterror.ScaleErrorStoreFactory;
import scaleerror.ScaleErrorStoreFactoryImpl;
import scalemapper.ScaleConnectionErrorMapper;

public final class ScaleConnectionErrorFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public final AppComponent component;
  public final InstanceFactory presenterProvider;

  public ScaleConnectionErrorFragmentMembersInjector(AppComponent component) {
    this.component = component;
    // The chain is built inside out: first the mapper, then the view model factory with
    // uiEffectsProvider and the shared scope, then ScaleErrorStoreFactoryImpl.
    this.presenterProvider =
            (InstanceFactory) InstanceFactory.create(
                    new ScaleErrorStoreFactoryImpl(
                            new ScaleConnectionErrorViewModelFactory(
                                    component.uiEffectsProvider,
                                    component.reusableScope,
                                    new ScaleConnectionErrorMapper(component.actionDispatcherProvider, component.connectivityProvider2))));
  }

  @Override
  public void inject(Object instance) {
    ((ScaleConnectionErrorFragment)instance).factory = (ScaleErrorStoreFactory) this.presenterProvider.get();
    ((ScaleConnectionErrorFragment)instance).analytics = new LocationSettingsChecker(component.context);
  }
}
