/*
 * Calls ChallengePreviewHowItWorksKt.HowItWorksItem with the captured modifier and index and the
 * given Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedTagContent implements Function2 {
    public final int $index;
    public final Modifier $modifier;

    public IndexedTagContent(int index, int i, Modifier modifier) {
        this.$index = index;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The index goes third, after the composer, and the mask is the fixed 1 run through
        // updateChangedFlags rather than any stored value.
        ChallengePreviewHowItWorksKt.HowItWorksItem(this.$modifier, composer, this.$index, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
