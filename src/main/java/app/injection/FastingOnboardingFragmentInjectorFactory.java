/*
 * Creates injectors for FastingOnboardingFragment. create first validates the instance through the
 * cast and getClass, which throw on null or another type. It then builds a new
 * FastingOnboardingFragmentMembersInjector whose target is an OnboardingViewModelProvider. That
 * provider combines the shared scope, an ItemFactory made from a MapperFactory and an
 * AggregateFactory, the dispatcher provider and the subscription provider.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.onboarding.FastingOnboardingFragment;
import fasting.ui.OnboardingViewModelProvider;
import app.fasting.mapper.AggregateFactory;
import app.fasting.mapper.ItemFactory;
import app.fasting5.MapperFactory;

public final class FastingOnboardingFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public FastingOnboardingFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((FastingOnboardingFragment) instance).getClass();
    // Every call yields a new injector and a new factory tree, so no two fragments share an
    // OnboardingViewModelProvider; only the component fields inside the tree are common to them.
    FastingOnboardingFragmentMembersInjector injector = new FastingOnboardingFragmentMembersInjector();
    // actionDispatcherProvider is passed three times: to FastingMapperHelper, to FastingMapperItem and to
    // the view model provider, all as one shared instance. connectivityProvider2 feeds both the
    // strings factory and the helper.
    injector.target =
            new OnboardingViewModelProvider(
                    component.reusableScope,
                    new ItemFactory(
                            new MapperFactory(component.connectivityProvider2),
                            new AggregateFactory(
                                    component.appModule3,
                                    component.connectivityProvider2,
                                    component.actionDispatcherProvider,
                                    component.deviceManagerModule,
                                    component.singleProviderFactory),
                            component.actionDispatcherProvider),
                    component.actionDispatcherProvider,
                    component.subscriptionProvider);
    return injector;
  }
}
