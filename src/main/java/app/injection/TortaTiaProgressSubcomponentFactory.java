package app.injection;

import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressFragment;
import dagger.android.AndroidInjector;

public final class TortaTiaProgressSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TortaTiaProgressSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    /**
     * Validates that the argument is a non-null TortaTiaProgressFragment, then returns a
     * new injector bound to the app component.
     */
    @Override
    public final AndroidInjector create(Object o) {
        ((TortaTiaProgressFragment) o).getClass();
        return new TortaTiaProgressFragmentInjector(
            component
        );
    }
}
