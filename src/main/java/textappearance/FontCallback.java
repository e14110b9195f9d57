/*
 * Base callback for font loading: subclasses receive either the retrieved typeface or a failure
 * code, and both family names default to null.
 */
package textappearance;

import android.graphics.Typeface;

public abstract class FontCallback {
    public String getFamilyName() {
        return null;
    }

    public String getFallbackFamilyName() {
        return null;
    }

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface, boolean z);
}
