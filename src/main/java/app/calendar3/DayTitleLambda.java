/*
 * Callback that redraws one date through DayListContent.renderDayTitle. Its invoke casts the first
 * argument to Composer, ignores the Integer argument's value, and passes the captured date and
 * flags to the owner.
 */
package app.calendar3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class DayTitleLambda implements Function2 {
        public final DayListContent owner;
        public final LocalDate date;
        public final int changedFlags;

        public DayTitleLambda(DayListContent dayListContent, LocalDate localDate, int i) {
            this.owner = dayListContent;
            this.date = localDate;
            this.changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The flags passed are updateChangedFlags(changedFlags | 1). For example, a stored 4
            // goes in as 5.
            this.owner.renderDayTitle(this.date, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
