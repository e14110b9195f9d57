/*
 * Composer callback that calls BraceletHelpKt.ClickableBandTipItem with the stored text resource
 * id, text, enabled state and click handler. These are followed by the composer, a flags value
 * derived from iconResId, and contentDescResId last.
 */
package app.bracelet.help;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final int textResId;
    /**
     * Used only as the input to updateChangedFlags; it is never passed on directly.
     */
    public final int iconResId;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int contentDescResId;

    /**
     * Constructor order, with iconResId fifth and contentDescResId last, matches neither the field
     * order nor the call's order, so check positions when editing callers.
     */
    public TextFieldContent(int textResId, String text, boolean enabled, Function0 onClick, int iconResId, int contentDescResId) {
        this.textResId = textResId;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.iconResId = iconResId;
        this.contentDescResId = contentDescResId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // iconResId has its lowest bit set before reaching RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7. It sits in the
        // position after the composer.
        BraceletHelpKt.ClickableBandTipItem(
                this.textResId, this.text, this.enabled, this.onClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.iconResId | 1),
                this.contentDescResId
        );
        return Unit.INSTANCE;
    }
}
