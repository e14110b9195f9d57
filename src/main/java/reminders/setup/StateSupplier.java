/*
 * Function0 that always returns the WEEKDAYS constant of
 * SetupWorkoutRemindersViewStateMapper.WeekDays.
 */
package reminders.setup;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return SetupWorkoutRemindersViewStateMapper.WeekDays.WEEKDAYS;
    }
}
