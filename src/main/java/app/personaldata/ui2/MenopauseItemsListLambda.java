package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenopauseItemsListLambda implements Function2 {
    public final List items;

    public MenopauseItemsListLambda(int unused, List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Always calls with RecomposeScopeImplKt.updateChangedFlags(1); neither the constructor int nor the incoming flags reach
        // the block.
        MenopauseConsentBlock.Content(this.items, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
