/*
 * Wraps an optional TransformationMethod and adds an EmojiCompat step after it. getTransformation
 * applies the wrapped method first, then, when EmojiCompat reports load state 1, passes the whole
 * text to EmojiCompat and returns that result. Focus changes are forwarded to the wrapped method.
 */
package emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    
    /**
     * May be null; text then goes straight to the EmojiCompat step, and focus changes are dropped.
     */
    public final TransformationMethod wrapped;
    
    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }
    
    @Override
    public final CharSequence getTransformation(CharSequence charsequence, @NonNull View view) {
        
        // Views in edit mode get the text untouched, before EmojiCompat.get is called.
        if (view.isInEditMode()) {
            return charsequence;
        }
        
        if (wrapped != null) {
            charsequence = wrapped.getTransformation(charsequence, view);
        }
        
        // Emoji processing only runs once the emoji data has loaded (load state 1).
        if (charsequence == null || EmojiCompat.get().getLoadState() != 1) {
            return charsequence;
        } else {
            // The range 0 to length covers the whole text; empty text gives the range 0 to 0.
            EmojiCompat emojicompat = EmojiCompat.get();
            return emojicompat.g(0, charsequence.length(), 0, charsequence);
        }
    }
    
    @Override
    public final void onFocusChanged(View view, CharSequence charsequence, boolean flag, int i, Rect rect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, charsequence, flag, i, rect);
        }
    }
}
