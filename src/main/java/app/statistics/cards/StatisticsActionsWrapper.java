/*
 * Composable lambda that re-renders StatisticsScreen with two State objects, the open source and
 * five click callbacks captured at construction. Each render builds its flags from one fixed
 * constant, so the output depends only on the captured values and on what the States hold when
 * read.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class StatisticsActionsWrapper implements Function2 {
    public final State first;
    public final State second;
    public final OpenStatisticsSource source;
    public final Function0 onWeightClick;
    public final Function0 onBandClick;
    public final Function0 onBackClick;
    public final Function0 onHistoryClick;
    public final Function0 onMoreClick;

    /**
     * The callbacks are stored in this order and later passed on by position. Swapping two
     * Function0 arguments still compiles but wires a click to the wrong handler. The trailing int
     * is dropped.
     */
    public StatisticsActionsWrapper(State first, State second, OpenStatisticsSource source, Function0 onWeightClick, Function0 onBandClick, Function0 onBackClick, Function0 onHistoryClick, Function0 onMoreClick, int i) {
        this.first = first;
        this.second = second;
        this.source = source;
        this.onWeightClick = onWeightClick;
        this.onBandClick = onBandClick;
        this.onBackClick = onBackClick;
        this.onHistoryClick = onHistoryClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The flags come from RecomposeScopeImplKt.updateChangedFlags with a fixed constant; the incoming changed value is not
        // used.
        int i = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The arguments follow the same positional order as the constructor.
        StatisticsScreenKt.StatisticsScreen(this.first, this.second, this.source, this.onWeightClick, this.onBandClick, this.onBackClick, this.onHistoryClick, this.onMoreClick, composer, i);
        return Unit.INSTANCE;
    }
}
