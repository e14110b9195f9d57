/*
 * Holds the arguments of one DailyInsightRing call, including the colour long and the item list,
 * and replays that call with the given Composer on each invoke, returning Unit.
 */
package app.dalsatia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DailyInsightList implements Function2 {
    public final Modifier modifier;
    public final DalnoLorViewState.DailyInsightProps.Status status;
    public final long color;
    public final List items;
    public final int changedFlags;

    public DailyInsightList(
        Modifier modifier,
        DalnoLorViewState.DailyInsightProps.Status status,
        long color,
        List items,
        int changedFlags
    ) {
        this.modifier = modifier;
        this.status = status;
        this.color = color;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        // Uses the stored flags with the lowest bit set, so 4 becomes 5, as adjusted by
        // updateChangedFlags; the invoke argument is only unboxed as an Integer and then dropped.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        DailyInsightCardKt.DailyInsightRing(this.modifier, this.status, this.color, this.items, composer2, intValue);
        return Unit.INSTANCE;
    }

}
