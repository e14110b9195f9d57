/*
 * Renders the calorie tracker info screen as a Compose content lambda. It reads the current view
 * state from the fragment's selector and passes it to CalorieTrackerInfoScreenNew. Compose calls
 * invoke with a Composer and an int of changed flags. It skips the whole body when nothing changed
 * and the composer allows skipping.
 */
package app.calorie.info;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeStateHelper;
import com.jalvivo.obvibex.calorie.tracker.ui.info.CalorieTrackerInfoFragmentNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalorieTrackerInfoComposable implements Function2 {
    public final CalorieTrackerInfoFragmentNew fragment;

    public CalorieTrackerInfoComposable(CalorieTrackerInfoFragmentNew calorieTrackerInfoFragmentNew) {
        this.fragment = calorieTrackerInfoFragmentNew;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits equal to 2 mean no input changed. Flags 2 with a skipping composer jump
        // to the group end. Flags 0, or a composer that cannot skip, re-read the state and render.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // Goes through ComposeStateHelper.collectAsState on the selector's state, so the
            // screen gets the latest CalorieTrackerInfoViewState each time this body runs.
            CalorieTrackerInfoViewState calorieTrackerInfoViewState = (CalorieTrackerInfoViewState) ComposeStateHelper.collectAsState(((CalorieTrackerInfoSelector) this.fragment.selector.getValue()).state, composer, 0).getValue();
            CalorieTrackerInfoScreenNewKt.CalorieTrackerInfoScreenNew(calorieTrackerInfoViewState, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
