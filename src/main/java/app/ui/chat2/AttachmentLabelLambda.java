/*
 * Captures a label string and, when invoked with a Composer, draws
 * AttachmentComposables.AttachmentLabel for it.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentLabelLambda implements Function2 {
    public final String value;

    public AttachmentLabelLambda(String str, int i) {
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        String str = this.value;
        // The change flags always start from the constant 1, whatever int the constructor
        // received.
        AttachmentComposables.AttachmentLabel(str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
