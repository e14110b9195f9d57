package reminders.setup;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reminders.screens.setup.SetupWorkoutRemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorkoutRemindersContent implements Function2 {

    public final SetupWorkoutRemindersFragment fragment;

    public WorkoutRemindersContent(SetupWorkoutRemindersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // composer.B gets bit 0 of the flags and whether the low two bits differ from 2. When it
        // returns false, composer.skipToGroupEnd() runs and the screen is not drawn.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The view model is read only on the drawing branch.
            RemindersSetupStore value = (RemindersSetupStore) fragment.viewModel.getValue();
            SetupWorkoutRemindersScreenKt.SetupWorkoutRemindersScreen(value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
