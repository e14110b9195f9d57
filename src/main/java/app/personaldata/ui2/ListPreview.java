package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders CycleTrackerBlock with the captured list. The constructor's int is dropped, and
 * RecomposeScopeImplKt.updateChangedFlags(1) supplies the flags.
 */
public final class ListPreview implements Function2 {

    public final List $items;

    public ListPreview(int changed, List $receiver) {
        this.$items = $receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int $$dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        CycleTrackerBlockKt.CycleTrackerBlock(this.$items, composer, $$dirty);
        return Unit.INSTANCE;
    }
}
