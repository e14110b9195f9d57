/*
 * Puts injectedValue into the fragment's presenter field. The caller must set injectedValue first,
 * because an unset field injects null. A mismatched argument throws ClassCastException.
 */
package app.injection;

import app.mealplan.favorites.MealPlanFavoritesStoreFactory;
import com.jalvivo.obvibex.mealplan.screens.favorites.MealPlanFavoritesFragment;
import dagger.android.AndroidInjector;

public final class MealPlanFavoritesMembersInjector implements AndroidInjector {
    public MealPlanFavoritesStoreFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((MealPlanFavoritesFragment) obj).presenter = this.injectedValue;
    }
}
