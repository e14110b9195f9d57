/*
 * Calls ChallengesChecklistKt.ChecklistItem with the captured text and modifier and the given
 * Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;

    public TextContent(int i, Modifier modifier, String str) {
        this.$text = str;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ChecklistItem takes the mask first and the text last; the mask is the constant 1 after
        // updateChangedFlags.
        ChallengesChecklistKt.ChecklistItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$text);
        return Unit.INSTANCE;
    }
}
