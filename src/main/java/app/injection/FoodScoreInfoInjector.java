/*
 * Creates a FoodScoreInfoFragmentMembersInjector on each call. Its provider is a
 * RecoveryStoreFactory over the app component's reusable scope and a FoodScoreInfoDependencies
 * built from the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.info.FoodScoreInfoFragment;
import dagger.android.AndroidInjector;
import foodscoreinfo.FoodScoreInfoDependencies;
import java.util.Objects;
import recoverystore.RecoveryStoreFactory;

public final class FoodScoreInfoInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The subcomponent argument is not kept.
     */
    public FoodScoreInfoInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object foodScoreInfoFragment) {
        // The cast plus requireNonNull makes create fail fast for null or for a fragment of
        // another type.
        Objects.requireNonNull((FoodScoreInfoFragment) foodScoreInfoFragment);
        FoodScoreInfoFragmentMembersInjector foodScoreInfoFragmentMembersInjector = new FoodScoreInfoFragmentMembersInjector();
        foodScoreInfoFragmentMembersInjector.provider = new RecoveryStoreFactory(this.component.reusableScope, new FoodScoreInfoDependencies(this.component.actionDispatcherProvider), 1);
        return foodScoreInfoFragmentMembersInjector;
    }
}
