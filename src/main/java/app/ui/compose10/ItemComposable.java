/*
 * Captures a MessageComposerState, a ColorPalette and flags, and on each invoke re-renders
 * AppComponent.ItemContent with them, the supplied Composer and the converted flags.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chat.composer.MessageComposerState;
import app.ui.callbacks3.ColorPalette;

public final class ItemComposable implements Function2 {
    public final MessageComposerState item;
    public final ColorPalette colors;
    public final int flags;

    public ItemComposable(MessageComposerState item, ColorPalette colors, int flags) {
        this.item = item;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The cast fails unless the first argument is a Composer. The Integer second argument is
        // unboxed and dropped, so only the captured flags shape the call.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 is forced on before conversion: flags 4 becomes RecomposeScopeImplKt.updateChangedFlags(5).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppComponent.ItemContent(this.item, this.colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
