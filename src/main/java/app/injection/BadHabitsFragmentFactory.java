/*
 * Builds, for each BadHabitsFragment handed in, a fresh members injector whose value is a
 * view-state factory assembled from providers held by the shared AppComponent. The create call
 * only wires this graph and null-checks the fragment; filling the fragment is left to the returned
 * injector.
 */
package app.injection;

import app.onboarding.badhabits.BadHabitsViewStateFactory;
import app.onboarding.badhabits.BadHabitsProviderFactory;
import app.onboarding.badhabits.ViewStateFactoryHelper;
import com.jalvivo.obvibex.onboarding.screens.badhabits.BadHabitsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BadHabitsFragmentFactory implements AndroidInjector.Factory<BadHabitsFragment> {

    /**
     * Component whose provider fields feed every graph this factory builds.
     */
    public final AppComponent component;

    public BadHabitsFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<BadHabitsFragment> create(BadHabitsFragment badHabitsFragment) {
        // Rejects a null fragment with a NullPointerException before anything is built.
        Objects.requireNonNull(badHabitsFragment);
        BadHabitsFragmentMembersInjector badHabitsFragmentMembersInjector = new BadHabitsFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // Nests a helper over connectivityProvider2 inside a provider factory with the action
        // dispatcher, then wraps that with the reusable scope; a new chain is built on each create
        // call.
        badHabitsFragmentMembersInjector.value = new BadHabitsViewStateFactory(appComponent.reusableScope,
                new BadHabitsProviderFactory(appComponent.actionDispatcherProvider, new ViewStateFactoryHelper(appComponent.connectivityProvider2)));
        return badHabitsFragmentMembersInjector;
    }
}
