/*
 * Callback that redraws one cycle day through CycleEditingDayContent.renderCycleDay, supplying
 * both a date and a CycleEditingState. Its invoke casts the first argument to Composer, unboxes
 * and ignores the second, and forwards the captured values with adjusted flags.
 */
package app.calendar3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dalnolor.cycleediting.CycleEditingState;

    public final class DetailPanelLambda implements Function2 {
        public final CycleEditingDayContent owner;
        public final LocalDate date;
        /**
         * The editing state is held by reference. Whatever it contains when invoke runs, not when
         * the object was built, is what the owner receives.
         */
        public final CycleEditingState detail;
        public final int changedFlags;

        public DetailPanelLambda(CycleEditingDayContent cycleEditingDayContent, LocalDate localDate, CycleEditingState cycleEditingState, int i) {
            this.owner = cycleEditingDayContent;
            this.date = localDate;
            this.detail = cycleEditingState;
            this.changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The date and detail are passed in the owner's parameter order, ahead of the composer
            // and the flags computed from the stored int with 1 ORed in.
            this.owner.renderCycleDay(this.date, this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
