/*
 * Creates the injector for a DiabetesConsentFragment on each create call. A
 * ConsentRepositoryFactory over the action dispatcher provider is wrapped with reusableScope and
 * the literal 0 in a ViewStateFactory, which is set as the injector's viewModelFactory.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.mealplan.screens.diabetesconsent.DiabetesConsentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.diet.closures.ConsentRepositoryFactory;
import app.diet.closures.ViewStateFactory;

public final class DiabetesConsentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public DiabetesConsentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    DiabetesConsentFragment target =
        (com.jalvivo.obvibex.mealplan.screens.diabetesconsent.DiabetesConsentFragment)
            object;
    // Null is rejected after the cast, and a wrong type fails at the cast with ClassCastException.
    if (target == null) throw new NullPointerException();

    DiabetesConsentFragmentMembersInjector instance = new DiabetesConsentFragmentMembersInjector();

    AppComponent component6 = component;

    // The provider itself is passed below. No dispatcher is obtained from it on this line.
    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    ViewStateFactory delegateFactory2 =
        new ViewStateFactory(
            component6.reusableScope, new ConsentRepositoryFactory(supplier2), 0);

    instance.viewModelFactory = delegateFactory2;
    return instance;
  }
}
