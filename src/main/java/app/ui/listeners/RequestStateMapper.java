/*
 * Maps a Coil image painter state to the state to display, swapping in configured placeholder,
 * error or fallback painters for Loading and Error states. A null configured painter makes the
 * original state come back unchanged, so callers can set only the painters they need.
 */
package app.ui.listeners;

import coil3.compose.AsyncImagePainter;
import coil3.request.ErrorResult;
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
        AsyncImagePainter.State state = (AsyncImagePainter.State) value;
        if (state instanceof AsyncImagePainter.State.Loading) {
            androidx.compose.ui.graphics.painter.Painter placeholderPainter = this.placeholder;
            return placeholderPainter != null ? new AsyncImagePainter.State.Loading(placeholderPainter) : state;
        }
        // Every state other than Loading and Error passes through untouched.
        if (!(state instanceof AsyncImagePainter.State.Error)) {
            return state;
        }
        ErrorResult result = ((AsyncImagePainter.State.Error) state).getResult();
        // An error whose cause is null request data gets the fallback painter, never the error
        // painter, even when the fallback is null and the error painter is set.
        if (result.getThrowable() instanceof NullRequestDataException) {
            androidx.compose.ui.graphics.painter.Painter fallbackPainter = this.fallback;
            return fallbackPainter != null ? new AsyncImagePainter.State.Error(fallbackPainter, result) : state;
        }
        // Example: with error set and fallback null, a null-data error returns the original state,
        // while any other failure gets the error painter.
        androidx.compose.ui.graphics.painter.Painter errorPainter = this.error;
        if (errorPainter == null) {
            return state;
        }
        // The original ErrorResult is kept, so only the painter changes.
        return new AsyncImagePainter.State.Error(errorPainter, result);
    }
}
