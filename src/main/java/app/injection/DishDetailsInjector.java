/*
 * Sets a DishDetailsFragment's viewModelFactory to the DishStoreFactory in provider on inject.
 * Provider must be assigned beforehand, and every injected fragment gets that same factory.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.dish.DishDetailsFragment;
import dagger.android.AndroidInjector;
import mealplan.dish.DishStoreFactory;

public final class DishDetailsInjector implements AndroidInjector {
    public DishStoreFactory provider;

    public DishDetailsInjector() {
    }

    @Override
    public final void inject(Object dishDetailsFragment) {
        ((DishDetailsFragment) dishDetailsFragment).viewModelFactory = this.provider;
    }
}
