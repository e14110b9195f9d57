/*
 * Holds a SpanStyle array reference exactly as passed to the constructor.
 */
package markup.pattern;

import androidx.compose.ui.text.SpanStyle;

public final class TextRunHolder {

    public final SpanStyle[] runs;

    public TextRunHolder(SpanStyle[] runs) {
        this.runs = runs;
    }
}
