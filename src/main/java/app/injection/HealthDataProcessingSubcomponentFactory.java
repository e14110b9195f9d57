/*
 * Creates an injector for a HealthDataProcessingFragment on each create call. An
 * ActionHandlerFactory over the action dispatcher provider is wrapped with reusableScope and the
 * literal 0 in a ViewModelFactory, which becomes the injector's presenter.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.jalderen.viewmodel.ActionHandlerFactory;
import app.jalderen.viewmodel.ViewModelFactory;

public final class HealthDataProcessingSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public HealthDataProcessingSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    HealthDataProcessingFragment target =
        (com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment)
            object;
    // Null is rejected after the cast, and an object of the wrong type fails at the cast.
    if (target == null) throw new NullPointerException();

    HealthDataProcessingMembersInjector instance = new HealthDataProcessingMembersInjector();

    AppComponent component6 = component;

    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    ViewModelFactory delegateFactory2 =
        new ViewModelFactory(component6.reusableScope, new ActionHandlerFactory(supplier2), 0);

    // HealthDataProcessingMembersInjector.inject later casts this value to a javax.inject.Provider
    // when it assigns it to the fragment, so the ViewModelFactory must satisfy that cast.
    instance.presenter = delegateFactory2;
    return instance;
  }
}
