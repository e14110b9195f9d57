/*
 * Creates the injector for a TrackCycleFragment on each create call. A TrackCycleActionFactory
 * over the action dispatcher provider is wrapped with reusableScope in a TrackCycleStoreFactory,
 * which becomes the injector's viewModelFactory.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import trackcycle.TrackCycleActionFactory;
import trackcycle.TrackCycleStoreFactory;

public final class TrackCycleSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TrackCycleSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    TrackCycleFragment target =
        (com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleFragment)
            object;
    // Null is rejected after the cast, and an object of the wrong type fails at the cast.
    if (target == null) throw new NullPointerException();

    TrackCycleFragmentMembersInjector instance = new TrackCycleFragmentMembersInjector();

    AppComponent component6 = component;

    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    // Each call builds a separate store factory, so fragments injected through different create
    // calls never share one.
    TrackCycleStoreFactory delegateFactory2 =
        new TrackCycleStoreFactory(component6.reusableScope, new TrackCycleActionFactory(supplier2));

    instance.viewModelFactory = delegateFactory2;
    return instance;
  }
}
