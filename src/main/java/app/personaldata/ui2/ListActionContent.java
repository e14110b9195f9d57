package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders PriviZaChatHistoryBlock with the captured list and callback. The constructor
 * order is list, callback, int. The int is not kept, and RecomposeScopeImplKt.updateChangedFlags(1) is passed.
 */
public final class ListActionContent implements Function2 {

    public final Function0 $onAction;

    public final List $items;

    public ListActionContent(List $receiver, Function0 $onAction, int changed) {
        this.$items = $receiver;
        this.$onAction = $onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PriviZaChatHistoryBlockKt.PriviZaChatHistoryBlock(this.$items, this.$onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
