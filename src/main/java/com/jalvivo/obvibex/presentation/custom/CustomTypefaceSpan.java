/*
 * Text span that draws and measures with a given Typeface object; the family name passed to super
 * is not used by these overrides.
 */
package com.jalvivo.obvibex.presentation.custom;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface newType) {
        super("sans-serif");
        this.typeface = newType;
    }

    private final void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface oldTypeface = paint.getTypeface();
        if (oldTypeface != null) {
            oldStyle = oldTypeface.getStyle();
        } else {
            oldStyle = 0;
        }

        // Style bits the old typeface had but the new one lacks are faked. For example, old
        // bold-italic 3 with new bold 1 gives 3 & ~1 = 2, so only the italic skew is added.
        int fakeStyle = oldStyle & ~tf.getStyle();
        if ((fakeStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Paint p = ds;
        this.applyTypeface(p, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        this.applyTypeface(paint, this.typeface);
    }
}
