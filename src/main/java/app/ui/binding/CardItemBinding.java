/*
 * Wraps a layout whose root is itself a CardView, and exposes a card reference and a title text
 * beside it. getRoot hands back the root card.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * CardView とタイトルの TextView を保持する Binding。
 */
public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView reReviewTitle;

    public CardItemBinding(@NonNull CardView rootView, @NonNull RecyclerView reReview,
                           @NonNull CardView cardView, @NonNull TextView reReviewTitle) {
        // The root and the cardView field come from separate arguments, so whether they are one
        // object or two depends entirely on the caller.
        this.rootView = rootView;
        this.cardView = cardView;
        this.reReviewTitle = reReviewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
