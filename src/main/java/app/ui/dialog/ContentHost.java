/*
 * Replays StreamBackButton with a captured back icon, back-press callback and modifier whenever it
 * is invoked with a Composer. invoke reads nothing from changedArg. It forwards the captured
 * $$changed, adjusted as the comment below shows, and passes $$default through untouched, always
 * returning Unit.INSTANCE.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painting.IconPainter;

public final class ContentHost implements Function2 {
    public final IconPainter $backIcon;
    /**
     * Given to StreamBackButton as is; invoke never calls it itself.
     */
    public final Function0 $onBackPressed;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Forwarded without change as the last argument.
     */
    public final int $$default;

    public ContentHost(final IconPainter $backIcon, final Function0 $onBackPressed, final Modifier $modifier, final int $$changed, final int $$default) {
        this.$backIcon = $backIcon;
        this.$onBackPressed = $onBackPressed;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // OR-ing with 0x1 forces the lowest bit on before RecomposeScopeImplKt.updateChangedFlags. For example, 4 becomes 5, and 5
        // stays 5.
        StreamBackButtonKt.StreamBackButton(this.$backIcon, this.$onBackPressed, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
