/*
 * Holds a CardView and a LinearLayout in final fields so callers reach them directly; both are
 * assigned once in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import bindings.Binding;

public final class CardBinding implements Binding {

    @NonNull public final CardView card;

    @NonNull public final LinearLayout container;

    public CardBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull LinearLayout container) {
        this.card = card;
        this.container = container;
    }
}
