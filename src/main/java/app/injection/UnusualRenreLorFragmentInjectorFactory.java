/*
 * Creates injectors for UnusualRenreLorFragment. create validates the instance through the cast
 * and getClass, which throw on null or another type. It then returns a new
 * UnusualRenreLorFragmentInjector whose viewModel is an UnusualRenreLorStoreFactory, combining the
 * shared reusableScope with a mapper factory built from three component fields.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.unusualweight.UnusualRenreLorFragment;
import app.ui.unusualweighins.UnusualRenreLorStoreFactory;
import di.UnusualRenreLorMapperFactory;

public final class UnusualRenreLorFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public UnusualRenreLorFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((UnusualRenreLorFragment) instance).getClass();
    // Because a new injector is made per call, no two create calls share a store factory.
    UnusualRenreLorFragmentInjector injector = new UnusualRenreLorFragmentInjector();
    // UpsellNavigator is built on each create call. Its actionDispatcherProvider, purchasesRepository and
    // singleProviderFactory are shared with every other consumer of the component.
    injector.viewModel =
            new UnusualRenreLorStoreFactory(
                    component.reusableScope,
                    new UnusualRenreLorMapperFactory(
                            component.actionDispatcherProvider,
                            component.purchasesRepository,
                            component.singleProviderFactory));
    return injector;
  }
}
