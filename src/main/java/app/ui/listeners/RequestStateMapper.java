package app.ui.listeners;

import coil3.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public final class RequestStateMapper implements Function1 {
    public final androidx.compose.ui.graphics.painter.Painter placeholder;
    public final androidx.compose.ui.graphics.painter.Painter error;
    public final androidx.compose.ui.graphics.painter.Painter fallback;

    public RequestStateMapper(androidx.compose.ui.graphics.painter.Painter placeholder, androidx.compose.ui.graphics.painter.Painter error, androidx.compose.ui.graphics.painter.Painter fallback) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
    }

    // Swaps in the configured painters where they are set; other states pass through unchanged
    @Override
    public final Object invoke(Object value) {
        me.e_2.b_2 state = (me.e_2.b_2) value;
        if (state instanceof me.e_2.b_2.c_2) {
            androidx.compose.ui.graphics.painter.Painter placeholderPainter = this.placeholder;
            // A null placeholder returns the incoming state itself, not a copy.
            return placeholderPainter != null ? new me.e_2.b_2.c_2(placeholderPainter) : state;
        }
        // Every state other than c_2 and b_3 passes through untouched.
        if (!(state instanceof me.e_2.b_2.b_3)) {
            return state;
        }
        // The result is carried into any new state, so only the painter differs.
        df.d_2 result = ((me.e_2.b_2.b_3) state).b;
        if (!(result.c instanceof NullRequestDataException)) {
            androidx.compose.ui.graphics.painter.Painter fallbackPainter = this.fallback;
            return fallbackPainter != null ? new me.e_2.b_2.b_3(fallbackPainter, result) : state;
        }
        androidx.compose.ui.graphics.painter.Painter errorPainter = this.error;
        // With no painter set, the original state object is returned.
        if (errorPainter == null) {
            return state;
        }
        return new me.e_2.b_2.b_3(errorPainter, result);
    }
}
