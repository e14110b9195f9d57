/*
 * For a PreferredActivityFragment, each create builds a new PreferredActivityFragmentInjector and
 * stores a store factory in its component field.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.preferedactivity.PreferredActivityFragment;
import dagger.android.AndroidInjector;
import debug.stepgoal.ViewStateStoreFactory;
import onboarding.activity.WrapperFactory;
import preferredactivity.PreferredActivityMapper;
import preferredactivity.PreferredActivityStoreFactory;

public final class PreferredActivitySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PreferredActivitySubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((PreferredActivityFragment) o).getClass();
        PreferredActivityFragmentInjector injector = new PreferredActivityFragmentInjector();
        // From inner to outer: WrapperFactory and ViewStateStoreFactory share
        // connectivityProvider2, PreferredActivityMapper adds the action dispatcher, and the store
        // factory adds the reusable scope. The literal 1 goes to ViewStateStoreFactory as given.
        injector.component =
            new PreferredActivityStoreFactory(
                component.reusableScope,
                new PreferredActivityMapper(
                    component.actionDispatcherProvider,
                    new ViewStateStoreFactory(
                        component.connectivityProvider2,
                        new WrapperFactory(
                            component.connectivityProvider2
                        ),
                        1
                    )
                )
            );
        return injector;
    }
}
