/*
 * Replays TitleComposable.Title with a captured title string, logo painter and modifier when
 * invoked with a Composer, returning Unit. The caller's changedArg is not read. The captured
 * $$changed is sent with its lowest bit forced on, and no $$default value exists here.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painting.IconPainter;

public final class TitleContent implements Function2 {
    public final String $title;
    public final IconPainter $logo;
    public final Modifier $modifier;
    public final int $$changed;

    public TitleContent(final String $title, final IconPainter $logo, final Modifier $modifier, final int $$changed) {
        this.$title = $title;
        this.$logo = $logo;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Example: a $$changed of 0 or of 1 both yield 1.
        TitleComposable.Title(this.$title, this.$logo, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
