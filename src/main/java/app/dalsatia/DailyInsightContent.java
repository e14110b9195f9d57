/*
 * Holds the arguments of one DailyInsightCard call and, when invoked with a Composer, calls
 * DailyInsightCard again with the same status, cycle phase, retry callback and modifier, returning
 * Unit.
 */
package app.dalsatia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyInsightContent implements Function2 {
    public final DalnoLorViewState.DailyInsightProps.Status status;
    public final MenstrualCyclePhase cyclePhase;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * Changed-bitmask from the original call, which invoke reuses instead of the flags it is
     * given.
     */
    public final int changedFlags;


    public DailyInsightContent(
        DalnoLorViewState.DailyInsightProps.Status status,
        MenstrualCyclePhase cyclePhase,
        Function0 onRetry,
        Modifier modifier,
        int changedFlags
    ) {
        this.status = status;
        this.cyclePhase = cyclePhase;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        // The lowest bit is set before Compose's updateChangedFlags adjusts the mask; for stored
        // flags 6 the input becomes 7.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(
            this.changedFlags | 1
        );
        // invoke's second argument is only cast to Integer, which throws if it is something else,
        // and its value is not used.
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        DailyInsightCardKt.DailyInsightCard(
            this.status,
            this.cyclePhase,
            this.onRetry,
            this.modifier,
            composer2,
            intValue
        );
        return Unit.INSTANCE;
    }
}
