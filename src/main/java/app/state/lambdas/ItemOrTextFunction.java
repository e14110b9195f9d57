/*
 * Zero-argument callback chosen by kind. 0 builds a ChatRepository over the chatApi held by a
 * ComposeBlockComposables. Any other value creates a snapshot MutableState holding a
 * TextFieldValue whose text is the duration in minutes from a CustomActivityEditViewState.
 */
package app.state.lambdas;

import androidx.compose.ui.text.input.TextFieldValue;

import app.customactivity2.CustomActivityEditViewState;
import app.chat.api.ChatApi;
import app.chat.repository.ChatRepository;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ItemOrTextFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ItemOrTextFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeBlockComposables composeBlockComposables = (ComposeBlockComposables) this.target;
                return new ChatRepository((ChatApi) composeBlockComposables.chatApi.getValue());
            default:
                int i = ((CustomActivityEditViewState) this.target).durationMinutes;
                // A duration that is not positive leaves the input empty
                Integer valueOf = i > 0 ? Integer.valueOf(i) : null;
                String str = valueOf != null ? valueOf.toString() : null;
                if (str == null) {
                    str = "";
                }
                // Structural equality means writing a TextFieldValue equal to the current one does
                // not notify readers.
                return ActualAndroid_androidKt.createSnapshotMutableState(new TextFieldValue(6, 0L, str), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
