/*
 * Wraps a caller's FontCallback so that an asynchronously loaded font is applied to the stored
 * TextPaint, through TextAppearance.applyToPaint, before the caller is told.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class TextAppearanceCallback extends FontCallback {
    public final FontCallback callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public TextAppearanceCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontCallback fontCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Failures are forwarded as they are, leaving the fallback typeface already on the paint.
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
        // The paint is updated first and the callback is notified second, so the wrapped callback
        // sees the updated paint.
        this.textAppearance.applyToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}
