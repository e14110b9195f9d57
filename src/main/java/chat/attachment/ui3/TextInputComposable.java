/*
 * Compose callback that renders AttachmentContentKt.videoPlayer again with a captured
 * InputController, text, enabled flag, change callback and modifier. The flags it passes come from
 * a fixed constant.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z8.InputController;

public final class TextInputComposable implements Function2 {
    public final InputController inputController;
    public final String text;
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier modifier;

    public TextInputComposable(InputController inputController, String str, boolean z, Function1 function1, Modifier modifier, int i) {
        this.inputController = inputController;
        this.text = str;
        this.enabled = z;
        this.onChange = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are a constant. Every invocation passes 24577 to RecomposeScopeImplKt.updateChangedFlags, independent of any
        // stored field.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        Modifier modifier = this.modifier;
        // Arguments go in constructor order, with the composer and flags appended after the
        // modifier. The change callback is passed as stored, so videoPlayer calls the same
        // Function1 the constructor received.
        AttachmentContentKt.videoPlayer(this.inputController, this.text, this.enabled, this.onChange, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
