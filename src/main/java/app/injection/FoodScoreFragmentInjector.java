/*
 * Builds the members injector for FoodScoreFragment and fills its factory field, not a provider
 * field. The value is a ViewStateFactory over the reusable scope and a ViewModelFactory. That
 * ViewModelFactory combines the action dispatcher provider, a DualFactory and a
 * FoodScoreLocalizerFactory.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.score.FoodScoreFragment;
import dagger.android.AndroidInjector;
import app.foodscore2.ViewModelFactory;
import java.util.Objects;
import app.insights.FoodScoreLocalizerFactory;
import app.di.factory.DualFactory;
import app.diet.closures.ViewStateFactory;

public final class FoodScoreFragmentInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    public FoodScoreFragmentInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object foodScoreFragment) {
        Objects.requireNonNull((FoodScoreFragment) foodScoreFragment);
        FoodScoreFragmentMembersInjector foodScoreFragmentMembersInjector = new FoodScoreFragmentMembersInjector();
        // connectivityProvider2 feeds both DualFactory and FoodScoreLocalizerFactory, and the
        // whole graph is built anew on every create call.
        foodScoreFragmentMembersInjector.factory = new ViewStateFactory(this.component.reusableScope, new ViewModelFactory(this.component.actionDispatcherProvider, new DualFactory(this.component.connectivityProvider2, 1), new FoodScoreLocalizerFactory(this.component.connectivityProvider2)), 1);
        return foodScoreFragmentMembersInjector;
    }
}
