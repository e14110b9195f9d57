/*
 * Compose callback that renders AttachmentContentKt.loadFailedPlaceholder again with a captured
 * modifier. Its flags come from a fixed constant.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final Modifier modifier;

    public ModifierComposable(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 7 goes to RecomposeScopeImplKt.updateChangedFlags on every invocation and is not derived from stored state.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Modifier modifier = this.modifier;
        // Only the modifier is captured, so every invocation draws the same placeholder with the
        // same flags.
        AttachmentContentKt.loadFailedPlaceholder(modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
