/*
 * Callback that redraws one CalendarDay item through PeriodDayContent.renderDay. Its invoke casts
 * the first argument to Composer, drops the Integer argument after unboxing, and forwards the
 * stored item with adjusted flags.
 */
package app.calendar3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar2.CalendarDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class ItemContentLambda implements Function2 {
        public final PeriodDayContent owner;
        public final CalendarDay item;
        public final int changedFlags;

        public ItemContentLambda(PeriodDayContent periodDayContent, CalendarDay calendarDay, int i) {
            this.owner = periodDayContent;
            this.item = calendarDay;
            this.changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The item is passed as captured, with no null check here. The flags have 1 ORed in
            // before updateChangedFlags is applied.
            this.owner.renderDay(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
