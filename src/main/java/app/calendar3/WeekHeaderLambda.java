/*
 * Callback that redraws one date through PeriodDayContent.renderOtherPhaseDay. Its invoke takes a
 * Composer and an Integer, discards the Integer's value, and forwards the stored date with
 * adjusted flags.
 */
package app.calendar3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class WeekHeaderLambda implements Function2 {
        public final PeriodDayContent owner;
        public final LocalDate date;
        public final int changedFlags;

        public WeekHeaderLambda(PeriodDayContent periodDayContent, LocalDate localDate, int i) {
            this.owner = periodDayContent;
            this.date = localDate;
            this.changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The stored flags are never modified. Each call ORs in 1 and passes the result
            // through updateChangedFlags.
            this.owner.renderOtherPhaseDay(this.date, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
