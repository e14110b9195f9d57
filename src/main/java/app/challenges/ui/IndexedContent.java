/*
 * Calls ChallengePreviewKt.DurationIndicator with the captured modifier and index and the given
 * Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContent implements Function2 {
    public final int $index;
    public final Modifier $modifier;

    public IndexedContent(int index, int i, Modifier modifier) {
        this.$index = index;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // DurationIndicator takes the index after the composer and before the mask, here the fixed
        // 49 run through updateChangedFlags.
        ChallengePreviewKt.DurationIndicator(this.$modifier, composer, this.$index, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
