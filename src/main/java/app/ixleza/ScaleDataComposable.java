/*
 * Composable lambda that redraws IxleZaScreenKt.ScaleTextField each time Compose invokes it, using
 * the stored text, visibility state, ChatListState, NumberFormat2 and index.
 */
package app.ixleza;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.measure.NumberFormat2;
import kotlin.jvm.functions.Function2;
import chat.ChatListState;

public final class ScaleDataComposable implements Function2 {
    public final String text;
    public final MutableState visibleState;
    public final ChatListState sourceFormatter;
    public final NumberFormat2 preferences;
    public final int index;

    /**
     * changed is accepted but not stored. index is kept and passed as ScaleTextField's last
     * argument, after the composer and the flags.
     */
    public ScaleDataComposable(String text, MutableState visibleState, ChatListState sourceFormatter, NumberFormat2 preferences, int changed, int index) {
        this.text = text;
        this.visibleState = visibleState;
        this.sourceFormatter = sourceFormatter;
        this.preferences = preferences;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The fixed mask updateChangedFlags(433) replaces the caller's value, which is only cast
        // to Integer as a check.
        int flags = RecomposeScopeImplKt.updateChangedFlags(433);
        IxleZaScreenKt.ScaleTextField(text, visibleState, sourceFormatter, preferences, composer, flags, index);
        return kotlin.Unit.INSTANCE;
    }
}
