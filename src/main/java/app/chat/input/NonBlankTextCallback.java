package app.chat.input;

import androidx.compose.ui.text.input.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NonBlankTextCallback implements Function0 {
    public final l0_2 state;
    public final Function1 onNonBlank;

    public NonBlankTextCallback(l0_2 state, Function1 onNonBlank) {
        this.state = state;
        this.onNonBlank = onNonBlank;
    }

    @Override
    public final Object invoke() {
        l0_2 state = this.state;
        // onNonBlank runs only when StringsKt.U(state.a.b) is false. The text is read again from
        // the same field after the check.
        if (!StringsKt.U(state.a.b)) {
            Function1 onNonBlank = this.onNonBlank;
            String text = state.a.b;
            onNonBlank.invoke(text);
        }
        return Unit.a;
    }
}
