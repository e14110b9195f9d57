/*
 * Routes font-load results for a CollapsingFontApplier to its text helper, and does nothing once
 * cancelled is set.
 */
package textappearance;

import android.graphics.Typeface;

import collapsing.CollapsingFontApplier;

public final class ApplyFontCallback extends FontCallback {
    /**
     * When true, both callbacks return without touching the helper.
     */
    public boolean cancelled;
    public final CollapsingFontApplier holder;
    public final Typeface typeface;

    public ApplyFontCallback(CollapsingFontApplier holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // On failure, the typeface given at construction is offered to the helper in place of a
        // loaded one.
        if (!this.cancelled) {
            com.google.android.material.internal.a_2 helper = this.holder.textHelper;
            if (helper.l(this.typeface)) {
                helper.j(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            com.google.android.material.internal.a_2 helper = this.holder.textHelper;
            // On success, the retrieved typeface is offered instead; the boolean argument is not
            // consulted.
            if (helper.l(typeface)) {
                helper.j(false);
            }
        }
    }
}
