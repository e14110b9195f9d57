/*
 * Supplies a value chosen by kind: kind 0 returns Unit, and any other kind returns a new
 * ChatPickerState on every call, so callers never share an instance.
 */
package app.launcher;

import app.chat.picker.ChatPickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroOrDefaultSupplier implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public ZeroOrDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new ChatPickerState();
        }
    }
}
