/*
 * Provides the Compose content for two fragments and picks which one to draw from index: 0 draws
 * the meal plan favorites screen and any other value draws the welcome-back screen. Each branch
 * reads the fragment's view model and collects its state flow as Compose state, so the screen
 * recomposes whenever the flow emits. The stored fragment must be the type its index expects, or
 * the cast throws when the content first composes.
 */
package app.mealplan.favorites;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import com.jalvivo.obvibex.mealplan.screens.favorites.MealPlanFavoritesFragment;
import com.jalvivo.obvibex.onboarding.screens.welcomeback.WelcomeBackFragment;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

import onboarding.welcomeback.WelcomeBackArgs;
import onboarding.welcomeback.WelcomeBackScreenKt;
import onboarding.welcomeback.WelcomeBackStateStore;
import onboarding.welcomeback.WelcomeBackViewState;

public final class FragmentContentLambda implements Function2 {
    public final Fragment fragment;
    public final int index;

    public FragmentContentLambda(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        Fragment fragment = this.fragment;
        // Both branches cast the same fragment field, so the index chosen at construction fixes
        // which fragment type is valid.
        switch (index) {
            case 0:
                composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                MealPlanFavoritesFragment favoritesFragment = (MealPlanFavoritesFragment) fragment;
                // Drawing is skipped only when the two low changed bits equal 2 and the composer
                // reports it may skip; in every other case the screen is drawn again.
                if (((changed.intValue() & 3) != 2 || !composer.getSkipping())) {
                    // collectAsState subscribes to the view model's state inside the composition,
                    // so each new favorites state reaches the screen without manual listeners.
                    MealPlanFavoritesScreenKt.MealPlanFavoritesScreen((MealPlanFavoritesViewState) SnapshotStateKt.collectAsState(((MealPlanFavoritesViewModel) favoritesFragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                Integer changed2 = (Integer) changedArg;
                WelcomeBackFragment welcomeBackFragment = (WelcomeBackFragment) fragment;
                if (((changed2.intValue() & 3) != 2 || !composer.getSkipping())) {
                    // Besides the collected state, the welcome-back screen gets the email from the
                    // fragment's navigation arguments, so those arguments must be present when the
                    // content composes.
                    WelcomeBackScreenKt.WelcomeBackScreen((WelcomeBackViewState) SnapshotStateKt.collectAsState(((WelcomeBackStateStore) welcomeBackFragment.viewModel.getValue()).state, composer, 0).getValue(), ((WelcomeBackArgs) welcomeBackFragment.navArgs.getValue()).email, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
