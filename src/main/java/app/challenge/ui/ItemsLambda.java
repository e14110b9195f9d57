/*
 * Replays ReviewComponents.ReviewsSection with a captured modifier and item list, taking the
 * Composer from the first argument.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final List items;
    public final Modifier modifier;

    public ItemsLambda(int i, Modifier modifier, List items) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag value is fixed, since 48 | 1 gives 49 on every call; the arguments go in the
        // order flags, composer, modifier, items.
        ReviewComponents.ReviewsSection(RecomposeScopeImplKt.updateChangedFlags(48 | 1), composer, modifier, items);
        return Unit.INSTANCE;
    }
}
