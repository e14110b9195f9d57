/*
 * Function2 that renders SetupWorkoutRemindersScreen for the stored RemindersSetupStore when
 * invoked with a Composer and an Integer, and always returns Unit.
 */
package reminders.setup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemindersContent implements Function2 {

    public final RemindersSetupStore state;

    public RemindersContent(RemindersSetupStore remindersSetupStore, int i) {
        this.state = remindersSetupStore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException on the next line.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are not used. The screen gets RecomposeScopeImplKt.updateChangedFlags(1) instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SetupWorkoutRemindersScreenKt.SetupWorkoutRemindersScreen(state, composer, changed);
        return Unit.INSTANCE;
    }
}
