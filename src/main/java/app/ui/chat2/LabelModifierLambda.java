/*
 * Renders MessageAttachmentView.AttachmentLabelText with a captured Modifier and label string when
 * invoked with a Composer.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelModifierLambda implements Function2 {
    public final Modifier modifier;
    /**
     * This can be any String, and it is forwarded without checks.
     */
    public final String label;
    public final int changed;

    public LabelModifierLambda(final int flags, final int changed, final Modifier modifier, final String label) {
        this.modifier = modifier;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Modifier modifier = this.modifier;
        final String label = this.label;
        // Two flag words are passed: first the constant 1 through updateChangedFlags, then the
        // captured changed value as it is, with no bit added.
        MessageAttachmentView.AttachmentLabelText(modifier, label, composer, RecomposeScopeImplKt.updateChangedFlags(1), changed);
        return Unit.INSTANCE;
    }
}
