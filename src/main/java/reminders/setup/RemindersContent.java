package reminders.setup;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemindersContent implements Function2 {

    public final RemindersSetupStore state;

    /**
     * The int argument is not stored.
     */
    public RemindersContent(RemindersSetupStore remindersSetupStore, int i) {
        this.state = remindersSetupStore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are not used. The screen gets r3_2.b(1) instead.
        int changed = r3_2.b(1);
        SetupWorkoutRemindersScreenKt.SetupWorkoutRemindersScreen(state, composer, changed);
        return Unit.a;
    }
}
