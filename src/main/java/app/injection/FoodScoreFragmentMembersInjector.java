package app.injection;

import app.diet.closures.ViewStateFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.score.FoodScoreFragment;
import dagger.android.AndroidInjector;

/**
 * FoodScoreFragment's members injector: hands factory to the fragment's field of the same name.
 */
public final class FoodScoreFragmentMembersInjector implements AndroidInjector {
    public ViewStateFactory factory;

    @Override
    public final void inject(Object obj) {
        ((FoodScoreFragment) obj).factory = this.factory;
    }
}
