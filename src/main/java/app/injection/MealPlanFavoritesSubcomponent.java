package app.injection;

import app.mealplan.favorites.MealPlanFavoritesStoreFactory;
import com.jalvivo.obvibex.mealplan.screens.favorites.MealPlanFavoritesFragment;
import dagger.android.AndroidInjector;

/**
 * The favourites screen's members injector: hands the store factory its subcomponent factory set
 * to the fragment's presenter.
 */
public final class MealPlanFavoritesSubcomponent implements AndroidInjector<MealPlanFavoritesFragment> {
    public MealPlanFavoritesStoreFactory viewModelFactory;

    @Override
    public void inject(MealPlanFavoritesFragment instance) {
        instance.presenter = viewModelFactory;
    }
}
