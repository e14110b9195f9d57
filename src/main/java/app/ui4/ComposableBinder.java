/*
 * Re-runs MessageListComposables.bottomSheet with a captured scope, list state and shared config
 * whenever it is invoked with a Composer and an int. The stored changedBits are reused on every
 * call, with the lowest bit set before conversion.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.designsystem.bottomsheet.BottomSheetScope;
import liststate.MessageListState;
import app.ui.util.SharedInstance;

public final class ComposableBinder implements Function2 {
    public final BottomSheetScope chatState;
    public final MessageListState uiState;
    public final SharedInstance config;
    public final int changedBits;

    public ComposableBinder(BottomSheetScope chatState, MessageListState uiState, SharedInstance config, int changedBits) {
        this.chatState = chatState;
        this.uiState = uiState;
        this.config = config;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // OR-ing 1 forces the lowest flag bit on whatever was captured; for example, a stored 6
        // becomes 7, and a stored 7 stays 7.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        MessageListComposables.bottomSheet(chatState, this.uiState, config, composer, bits);
        return Unit.INSTANCE;
    }
}
