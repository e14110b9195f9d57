package app.injection;

import com.jalvivo.obvibex.mealplan.screens.recommendedmealplan.RecommendedMealPlansFragment;

import app.mealplan.recommended.RecommendedMealPlansViewModelFactory;
import dagger.android.AndroidInjector;

/**
 * Copies the RecommendedMealPlansViewModelFactory assigned to the public field onto each
 * recommended meal plans fragment; if the field was never set, the fragment receives null.
 */
public final class RecommendedMealPlansSubcomponent implements AndroidInjector<RecommendedMealPlansFragment> {

    public RecommendedMealPlansViewModelFactory viewModelFactory;

    @Override
    public final void inject(RecommendedMealPlansFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
