package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays TimeAsleepBlock with the captured props, click callback and modifier. The trailing int
 * constructor argument is dropped, and the flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class StatisticsFooterWrapper implements Function2 {
    public final SleepCompactCardProps state;

    public final Function0 onClick;

    public final Modifier modifier;

    public StatisticsFooterWrapper(SleepCompactCardProps state, Function0 onClick, Modifier modifier, int i) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsScreenKt.TimeAsleepBlock(this.state, this.onClick, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
