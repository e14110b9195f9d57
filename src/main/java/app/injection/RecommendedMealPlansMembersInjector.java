package app.injection;

import app.mealplan.ui.RecommendedMealPlansViewModelProvider;
import com.jalvivo.obvibex.mealplan.screens.recommendedmealplan.RecommendedMealPlansFragment;
import dagger.android.AndroidInjector;

/**
 * The recommended meal plans' injector (written from its factory): hands the view model provider
 * the factory built to the fragment.
 */
public final class RecommendedMealPlansMembersInjector implements AndroidInjector {
    public RecommendedMealPlansViewModelProvider presenter;

    @Override
    public final void inject(final Object instance) {
        ((RecommendedMealPlansFragment) instance).viewModelProvider = this.presenter;
    }
}
