/*
 * A single class that stands for two different composable calls, picked by kind. Kind 0 treats the
 * two stored objects as user goal props and a modifier and calls TargetWeightSection. Any other
 * kind treats them as a day list content and a calendar day and calls render on the content. The
 * stored objects are cast on each invoke, so a kind that does not match the objects fails with
 * ClassCastException.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calendar2.CalendarDay;
import app.calendar3.DayListContent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * The argument order is first, second, flags, kind, so kind comes last even though it is the
     * first field. Both branches set the lowest bit of the flags before the call.
     */
    public SwitchLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                UserGoalProps userGoalProps = (UserGoalProps) this.first;
                Modifier modifier = (Modifier) this.second;
                int flags = this.changedFlags;
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                ProgramSectionsKt.TargetWeightSection(userGoalProps, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                DayListContent dayListContent = (DayListContent) this.first;
                CalendarDay calendarDay = (CalendarDay) this.second;
                int flags = this.changedFlags;
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                dayListContent.render(calendarDay, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
