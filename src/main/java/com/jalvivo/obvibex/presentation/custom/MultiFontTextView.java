package com.jalvivo.obvibex.presentation.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.jalvivo.obvibex.presentation.utils.SpanUtils;
import com.jalvivo.workoutme.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;

/**
 * Text view that draws text slices wrapped in {@code <b></b>} tags with the Nunito Black font,
 * i.e. MultiFontTextView("This {@code <b>}text{@code </b>} has two fonts")
 *
 */
public final class MultiFontTextView extends AppCompatTextView {

    public static final Companion Companion = new Companion();

    public MultiFontTextView(Context context) {
        this(context, null, 0);
    }

    public MultiFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final SpannableStringBuilder buildStyledText(String text) {
        // A fresh font is resolved on every call.
        Typeface boldFont = Typeface.create(ResourcesCompat.getFont(this.getContext(), R.font.nunito_black), 0);
        // The first slice is always regular, so a leading "<b>" leaves an empty regular slice.
        // Tags are not matched as pairs.
        boolean isBoldTagExist = false;
        // Split is case sensitive with no limit. "This <b>text</b> has" gives "This ", "text", "
        // has", drawn regular, bold, regular.
        Iterable<String> parts = StringsKt.split(text, new String[]{"<b>", "</b>"}, false, 0);
        Collection<String> nonEmptyParts = new ArrayList<>();
        Iterator<String> partsIterator = parts.iterator();

        String it;
        while(partsIterator.hasNext()) {
            it = partsIterator.next();
            // Empty slices are kept, such as the leading "" when the text starts with "<b>", so
            // regular and bold slices keep alternating.
            nonEmptyParts.add(it);
        }

        Iterable<String> substrings = nonEmptyParts;
        SpannableStringBuilder wrapper = new SpannableStringBuilder();
        Iterator<String> substringsIterator = substrings.iterator();

        while(substringsIterator.hasNext()) {
            it = substringsIterator.next();
            if (isBoldTagExist && it.length() > 0) {
                SpanUtils.appendWithSpan(wrapper, it, new CustomTypefaceSpan(boldFont));
            } else {
                wrapper.append(it);
            }

            // Slices alternate between the bold and the regular font
            if (!isBoldTagExist) {
                isBoldTagExist = true;
            } else {
                isBoldTagExist = false;
            }
        }

        return wrapper;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every setText call, including calls from the superclass, goes through the styling. null
        // passes through unchanged.
        super.setText((text != null ? buildStyledText(text.toString()) : null), type);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
