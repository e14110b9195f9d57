/*
 * Calls ChallengeFeedbacks.FeedbacksSection with the captured item list and modifier and the given
 * Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final List $items;
    public final Modifier $modifier;

    public ItemListContent(int i, Modifier modifier, List list) {
        this.$items = list;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // FeedbacksSection's order differs from the constructor's: mask first, then composer,
        // modifier and list; the mask is always the constant 1 after updateChangedFlags.
        ChallengeFeedbacks.FeedbacksSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$items);
        return Unit.INSTANCE;
    }
}
