/*
 * Creates an injector for a SignalsSelectorFragment on each create call. A
 * DispatcherDependentFactory over the action dispatcher provider is wrapped with reusableScope in
 * a SignalsSelectorViewModelFactory, which is stored as the injector's viewModelFactory.
 */
package app.injection;

import app.redux.ActionDispatcher;
import calorie.DispatcherDependentFactory;
import com.jalvivo.obvibex.trainings.screens.sound.selector.SignalsSelectorFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.ui.compose8.SignalsSelectorViewModelFactory;

public final class SignalsSelectorSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SignalsSelectorSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    SignalsSelectorFragment target = (SignalsSelectorFragment) object;
    // Null is rejected here after the cast, and any other type fails at the cast.
    if (target == null) throw new NullPointerException();

    SignalsSelectorFragmentMembersInjector instance = new SignalsSelectorFragmentMembersInjector();

    AppComponent component6 = component;

    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    // The literal 1 goes to DispatcherDependentFactory and the literal 0 to the view model
    // factory. Both are passed through unchanged.
    SignalsSelectorViewModelFactory delegateFactory2 =
        new SignalsSelectorViewModelFactory(
            component6.reusableScope, new DispatcherDependentFactory(supplier2, 1), 0);

    instance.viewModelFactory = delegateFactory2;
    return instance;
  }
}
