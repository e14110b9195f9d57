/*
 * Composable lambda that replays StressLevelBlock with the props, retry callback and modifier
 * captured at construction. The trailing int constructor argument is dropped.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatisticsChartWrapper implements Function2 {
    public final StressLevelCompactCardProps state;

    public final Function0 onRetry;

    public final Modifier modifier;

    public StatisticsChartWrapper(StressLevelCompactCardProps state, Function0 onRetry, Modifier modifier, int i) {
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The flags always come from updateChangedFlags(1), and the changed value cast from p1 is
        // never read. So the block is called the same way whatever the caller passes.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsScreenKt.StressLevelBlock(this.state, this.onRetry, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
