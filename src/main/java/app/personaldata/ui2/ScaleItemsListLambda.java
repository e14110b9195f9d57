package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleItemsListLambda implements Function2 {
    public final List items;

    public ScaleItemsListLambda(int unused, List entries) {
        this.items = entries;
    }

    @Override
    public final Object invoke(Object composer, Object saveable) {
        // The constructor int is dropped and incoming flags are ignored; the call always gets
        // RecomposeScopeImplKt.updateChangedFlags(1).
        ScaleConsentBlock.Content(this.items, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
