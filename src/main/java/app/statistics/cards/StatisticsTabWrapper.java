/*
 * Composable lambda that replays StepsBlock with the props, click callback and modifier captured
 * at construction. The trailing int is dropped and the flags are fixed.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatisticsTabWrapper implements Function2 {

    public final StepsCompactCardProps state;
    public final Function0 onClick;
    public final Modifier modifier;

    public StatisticsTabWrapper(StepsCompactCardProps p, Function0 p2, Modifier p3, int i) {
        this.state = p;
        this.onClick = p2;
        this.modifier = p3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // Always updateChangedFlags(1); the changed value cast from p1 is never used.
        final int i = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsScreenKt.StepsBlock(this.state, this.onClick, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
