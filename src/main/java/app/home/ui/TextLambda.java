package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChecklistItem again with the captured text and modifier.
 */
public final class TextLambda implements Function2<Composer, Integer, Unit> {
    public final String $text;
    public final Modifier $modifier;

    public TextLambda(int n, Modifier modifier, String string) {
        this.$modifier = modifier;
        this.$text = string;
    }

    @Override
    public final Unit invoke(Composer composer, Integer n) {
        // Flags are the fixed value 49 on every call.
        int l = RecomposeScopeImplKt.updateChangedFlags(49);
        ChecklistItemKt.ChecklistItem(l, composer, this.$modifier, this.$text);
        return Unit.INSTANCE;
    }
}
