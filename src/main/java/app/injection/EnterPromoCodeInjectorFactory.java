/*
 * Builds an EnterPromoCodeMembersInjector per EnterPromoCodeFragment. It wraps a
 * PromoCodeValidationStoreFactory over the action dispatcher and connectivity providers inside an
 * EnterPromoCodeViewModelFactory that also takes the reusable scope.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.promocode.validation.EnterPromoCodeFragment;
import promocode.PromoCodeValidationStoreFactory;
import promocode.EnterPromoCodeViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class EnterPromoCodeInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public EnterPromoCodeInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    Objects.requireNonNull((EnterPromoCodeFragment) fragment);
    EnterPromoCodeMembersInjector injector = new EnterPromoCodeMembersInjector();
    // The injector copies this object into the fragment's navigator field, so that field ends up
    // holding the view model factory.
    injector.viewModel =
        new EnterPromoCodeViewModelFactory(
            component.reusableScope,
            new PromoCodeValidationStoreFactory(
                component.actionDispatcherProvider,
                component.connectivityProvider2));
    return injector;
  }
}
