package app.statistics.cards;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState.ContentState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays CompactBlocks with the captured state. The int constructor argument is not stored, and
 * the flags come from RecomposeScopeImplKt.updateChangedFlags(1), not from the incoming value.
 */
public final class StatisticsHeaderWrapper implements Function2 {
    public final ContentState screenState;

    public StatisticsHeaderWrapper(ContentState screenState, int i) {
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsScreenKt.CompactBlocks(this.screenState, composer, i);
        return Unit.INSTANCE;
    }
}
