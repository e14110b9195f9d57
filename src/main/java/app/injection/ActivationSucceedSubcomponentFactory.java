/*
 * Builds the members injector for the activation-succeeded fragment. Each create call wraps the
 * application component's action-dispatcher provider in a SwitchFactory and stores it as the
 * injector's injectedValue.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.activation.ActivationSucceedFragment;

import java.util.Objects;

import app.debugpanel.SwitchFactory;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Creates an ActivationSucceedMembersInjector per fragment. Its view-model factory depends only on
 * the dispatcher provider, not on the application store.
 */
public final class ActivationSucceedSubcomponentFactory implements AndroidInjector.Factory<ActivationSucceedFragment> {

    public final AppComponent appComponent;

    public ActivationSucceedSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<ActivationSucceedFragment> create(ActivationSucceedFragment instance) {
        // A null fragment fails here with NullPointerException before anything is built; the
        // fragment is not otherwise read.
        Objects.requireNonNull(instance);
        ActivationSucceedMembersInjector subcomponent = new ActivationSucceedMembersInjector();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // A new SwitchFactory is built on each call, so fragments never share one, although the
        // dispatcher provider inside each is the same application-wide one.
        subcomponent.injectedValue = new SwitchFactory(actionDispatcherProvider, 1);
        return subcomponent;
    }
}
