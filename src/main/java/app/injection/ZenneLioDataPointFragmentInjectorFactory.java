package app.injection;

import zennelio.ProviderHolder;
import app.di.factories4.SingleProviderFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointViewModelFactory;
import dagger.internal.InstanceFactory;
import app.bracelets.steps.SummaryFactory;

public final class ZenneLioDataPointFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public ZenneLioDataPointFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * Null or a foreign type throws at the cast.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((ZenneLioDataPointFragment) instance).getClass();
    ZenneLioDataPointFragmentInjector injector = new ZenneLioDataPointFragmentInjector();
    // The chain runs from SummaryFactory to StepsProviderHolder, which adds the shared
    // reusableScope, to StepsViewModelFactory, wrapped by InstanceFactory.create. SummaryFactory takes four
    // component providers, and each create call builds a new chain.
    injector.factoryProvider =
            InstanceFactory.create(
                    new ZenneLioDataPointViewModelFactory(
                            new ProviderHolder(
                                    component.reusableScope,
                                    new SummaryFactory(component.actionDispatcherProvider, component.appModule3, component.deviceManagerModule, new SingleProviderFactory(component.localeInfoProvider)))));
    return injector;
  }
}
