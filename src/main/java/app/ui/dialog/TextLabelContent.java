/*
 * Replays TranslatedMessageKt.TranslatedToText for a captured string and modifier when invoked
 * with a Composer, ignoring changedArg and returning Unit.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The constructor order is flags, modifier, text, unlike the field order.
     */
    public TextLabelContent(final int $$changed, final Modifier $modifier, final String $text) {
        this.$text = $text;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // TranslatedToText takes its arguments in reverse order: flags, composer, modifier, text.
        // Here $$changed 2 arrives as 3 before updateChangedFlags.
        TranslatedMessageKt.TranslatedToText(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), composer, this.$modifier, this.$text);
        return Unit.INSTANCE;
    }
}
