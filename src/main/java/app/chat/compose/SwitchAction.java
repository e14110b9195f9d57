/*
 * Callback with two modes chosen by kind. Kind 0 flips a Boolean MutableState in place. Any
 * nonzero kind returns the result of MediaInputSheetContentKt.l for the stored Function1.
 */
package app.chat.compose;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchAction(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final Object invoke() {
        Object object = this.payload;
        if (this.kind != 0) {
            return MediaInputSheetContentKt.l((Function1)object);
        }
        MutableState mutableState = (MutableState)object;
        Boolean bl2 = (Boolean)mutableState.getValue();
        // A true value becomes false and a false value becomes true; unboxing throws
        // NullPointerException if the state holds null.
        boolean bl3 = bl2 != false ? false : true;
        mutableState.setValue(bl3);
        return Unit.INSTANCE;
    }
}
