/*
 * Captures a name string and its change flags, and when invoked with a Composer redraws
 * AttachmentComposables.AttachmentName for that string.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentNameLambda implements Function2 {
    public final int changed;
    public final String value;

    public AttachmentNameLambda(String str, int i) {
        this.value = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        String str = this.value;
        // OR-ing with 1 sets the forced-recomposition bit, so a captured 2 becomes 3.
        AttachmentComposables.AttachmentName(str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
