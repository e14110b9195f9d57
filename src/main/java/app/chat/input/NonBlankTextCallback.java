package app.chat.input;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NonBlankTextCallback implements Function0 {
    public final TextFieldValue state;
    public final Function1 onNonBlank;

    public NonBlankTextCallback(TextFieldValue state, Function1 onNonBlank) {
        this.state = state;
        this.onNonBlank = onNonBlank;
    }

    @Override
    public final Object invoke() {
        TextFieldValue state = this.state;
        // onNonBlank runs only when the text is not blank. The text is read again from
        // the same field after the check.
        if (!StringsKt.isBlank(state.getAnnotatedString().getText())) {
            Function1 onNonBlank = this.onNonBlank;
            String text = state.getAnnotatedString().getText();
            onNonBlank.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
