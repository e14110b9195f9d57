/*
 * Captures a modifier, an options list and a selection callback, and when invoked with a Composer
 * redraws AttachmentListComposables.AttachmentList with them.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentListLambda implements Function2 {
    public final int changed;
    public final List options;
    public final Function1 value;
    public final Modifier viewState;

    public AttachmentListLambda(int i, Modifier modifier, List list, Function1 function1) {
        this.options = list;
        this.value = function1;
        this.viewState = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier modifier = this.viewState;
        // AttachmentList takes the flags and the Composer first, then the modifier, list and
        // callback; the flags are the captured value with the lowest bit set, so 0 becomes 1 and 6
        // becomes 7.
        AttachmentListComposables.AttachmentList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, modifier, this.options, this.value);
        return Unit.INSTANCE;
    }
}
