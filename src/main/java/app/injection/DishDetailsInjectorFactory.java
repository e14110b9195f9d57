/*
 * Builds the injector for the dish details fragment. Its provider is a store factory that wraps a
 * repository factory, which in turn wraps a mapper factory, and all of them draw on the stored app
 * component.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.dish.DishDetailsFragment;
import dagger.android.AndroidInjector;
import dish.DishMapperFactory;
import dish.DishRepositoryFactory;
import mealplan.dish.DishStoreFactory;

public final class DishDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DishDetailsInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Only the argument's type is checked and no fragment state is read, so the chain has the same
     * shape for every dish.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((DishDetailsFragment) obj).getClass();
        DishDetailsInjector dishDetailsInjector = new DishDetailsInjector();
        // DishMapperFactory is built innermost with localeInfoProvider. actionDispatcherProvider goes to
        // both the mapper and repository factories.
        dishDetailsInjector.provider = new DishStoreFactory(component.reusableScope, new DishRepositoryFactory(new DishMapperFactory(component.localeInfoProvider, component.actionDispatcherProvider), component.appModule3, component.actionDispatcherProvider));
        return dishDetailsInjector;
    }
}
