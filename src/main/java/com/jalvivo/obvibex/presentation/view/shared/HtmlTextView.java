/*
 * Shows any text given to setText as formatted HTML by parsing it into a Spanned before handing it
 * to AppCompatTextView. toSpanned chooses the parse call by platform level, and the setText
 * override routes every non-null value through it while letting null pass unchanged.
 */
package com.jalvivo.obvibex.presentation.view.shared;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom TextView to support HTML tags content.
 */

public final class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        // Mask 6 sets both the 2 and 4 bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        // Mask 4 resets only defStyleAttr to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Falls back to default values for the arguments flagged in mask.
    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps attrs and passes defStyleAttr as 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final Spanned toSpanned(String source) {
        // From API 24 the mode flag is passed explicitly; older levels only have the
        // single-argument overload.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkExpressionValueIsNotNull(fromHtml, "Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)");
            return fromHtml;
        }
        Spanned fromHtml2 = Html.fromHtml(source);
        Intrinsics.checkExpressionValueIsNotNull(fromHtml2, "Html.fromHtml(source)");
        return fromHtml2;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // toString drops any spans already on the input, so the visible styling comes only from
        // the HTML tags in its plain text.
        super.setText(text != null ? toSpanned(text.toString()) : null, type);
    }
}
