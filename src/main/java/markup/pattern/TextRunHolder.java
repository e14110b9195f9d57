package markup.pattern;

import androidx.compose.ui.text.a3_2;

/**
 * Holds the runs array by reference; no copy or null check is made.
 */
public final class TextRunHolder {

    public final a3_2[] runs;

    public TextRunHolder(a3_2[] runs) {
        this.runs = runs;
    }
}
