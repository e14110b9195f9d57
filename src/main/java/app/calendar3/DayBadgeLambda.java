/*
 * Callback that redraws one date through DayListContent.renderDayBadge. Its invoke casts the first
 * argument to Composer, unboxes the second argument and drops it, then passes the stored date,
 * that composer and the stored flags to the owner.
 */
package app.calendar3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class DayBadgeLambda implements Function2 {
        public final DayListContent owner;
        public final LocalDate date;
        public final int changedFlags;

        public DayBadgeLambda(DayListContent dayListContent, LocalDate localDate, int i) {
            this.owner = dayListContent;
            this.date = localDate;
            this.changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The final changedFlags field is never modified; each call ORs 1 into it and passes
            // the result through updateChangedFlags.
            this.owner.renderDayBadge(this.date, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
