package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelchairItemsListLambda implements Function2 {
    public final List items;

    public WheelchairItemsListLambda(int unused, List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object composer, Object saveable) {
        // Incoming flags play no part here; the call always receives RecomposeScopeImplKt.updateChangedFlags(1), and the
        // constructor int is discarded.
        WheelchairConsentBlock.Content(this.items, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
