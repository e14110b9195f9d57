/*
 * Builds a WithdrawMenopausePersonalizationConsentFragmentMembersInjector per
 * WithdrawMenopausePersonalizationConsentFragment. It wires a WithdrawConsentStoreFactory over the
 * reusable scope and a ConsentPresenterFactory that wraps the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.menopause.WithdrawMenopausePersonalizationConsentFragment;
import menopause.consent.withdraw.ConsentPresenterFactory;
import menopause.consent.withdraw.WithdrawConsentStoreFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WithdrawMenopauseConsentInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public WithdrawMenopauseConsentInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    // The cast rejects other types and requireNonNull rejects null, both before any factory is
    // constructed, so a bad argument leaves no partly built injector.
    Objects.requireNonNull((WithdrawMenopausePersonalizationConsentFragment) fragment);
    WithdrawMenopausePersonalizationConsentFragmentMembersInjector injector =
        new WithdrawMenopausePersonalizationConsentFragmentMembersInjector();
    injector.viewModel =
        new WithdrawConsentStoreFactory(
            component.reusableScope,
            new ConsentPresenterFactory(component.actionDispatcherProvider));
    return injector;
  }
}
