/*
 * Creates a CuisineTypeInjector for CuisineTypeFragment. Its injected field receives a
 * ViewStateMapperFactory built from the shared reusable scope, a CuisineViewModelFactory over the
 * action dispatcher provider, and the integer 1.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.cuisine.CuisineTypeFragment;

import java.util.Objects;

import app.calorietracker.cuisine.CuisineViewModelFactory;
import app.effects2.CuisineTypeInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import syvimex.ViewStateMapperFactory;

public final class CuisineTypeSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Validation only: a null argument or one that is not a CuisineTypeFragment throws, and
        // the fragment is not stored.
        Objects.requireNonNull((CuisineTypeFragment) obj);
        CuisineTypeInjector cuisineTypeInjector = new CuisineTypeInjector();
        AppComponent appComponent = this.component;
        CuisineViewModelFactory cuisineViewModelFactory = new CuisineViewModelFactory(appComponent.actionDispatcherProvider);
        DelegateFactory reusableScope = appComponent.reusableScope;
        ViewStateMapperFactory viewStateMapperFactory = new ViewStateMapperFactory(reusableScope, cuisineViewModelFactory, 1);
        // A new ViewStateMapperFactory is made per create call, so injectors from separate calls
        // never share it.
        cuisineTypeInjector.injected = viewStateMapperFactory;
        return cuisineTypeInjector;
    }

    public final AppComponent component;

    public CuisineTypeSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
