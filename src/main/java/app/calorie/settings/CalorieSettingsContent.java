/*
 * Composable body for the calorie settings fragment. It reads the fragment's view model and
 * collects its viewState as Compose state. It then renders ViewStateContent with the current
 * value, or skips the group when nothing changed.
 */
package app.calorie.settings;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeStateHelper;

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings.CalorieTrackerCalorieSettingsFragmentNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalorieSettingsContent implements Function2 {
    public final CalorieTrackerCalorieSettingsFragmentNew fragment;

    public CalorieSettingsContent(CalorieTrackerCalorieSettingsFragmentNew fragmentNew) {
        this.fragment = fragmentNew;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Recompose only when the changed flags require it, otherwise skip the group
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // collectAsState subscribes within this composition, so each new view state recomposes
            // this block. The value is cast to CalorieSettingsViewState, so the flow must emit
            // that type.
            CalorieSettingsScreenNewKt.ViewStateContent((CalorieSettingsViewState) ComposeStateHelper.collectAsState(((CalorieSettingsViewModel) fragment.viewModel.getValue()).viewState, composer, 0).getValue(), composer, 0);
        } else {
            // Leaves the UI from the previous composition in place without reading the view model.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
