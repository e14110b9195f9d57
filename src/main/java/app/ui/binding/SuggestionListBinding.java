/*
 * Inflates the suggestion list layout into a given frame and binds its title, card and recycler
 * view. The static inflate method finds the views and throws an exception naming the first ID it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.workoutme.R;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;
import views.LayoutBinding;

public final class SuggestionListBinding implements LayoutBinding {

    @NonNull public final TextView title;
    @NonNull public final MaterialCardView card;
    @NonNull public final RecyclerView list;

    public SuggestionListBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView title,
                                 @NonNull MaterialCardView card,
                                 @NonNull RecyclerView list) {

        this.title = title;
        this.card = card;
        this.list = list;
    }

    /**
     * Inflating with root as the parent attaches the new views to root, which is why the lookups
     * then search root. Checks run in the order title, card, list, and id is updated before each
     * lookup, so a break leaves it on the missing view. Each call inflates again into the same
     * root.
     */
    @NonNull public static SuggestionListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull FrameLayout root) {

        inflater.inflate(R.layout.stream_ui_suggestion_list_view, root);
        int id;
        missingId: {
            id = R.id.commandsTitleTextView;
            TextView title = (TextView) ViewFinder.findById(id, root);
            if (title == null) break missingId;

            id = R.id.suggestionsCardView;
            MaterialCardView card = (MaterialCardView) ViewFinder.findById(id, root);
            if (card == null) break missingId;

            id = R.id.suggestionsRecyclerView;
            RecyclerView list = (RecyclerView) ViewFinder.findById(id, root);
            if (list == null) break missingId;

            return new SuggestionListBinding(root, title, card, list);
        }

        // Only reached by a break; the exception message names the resource whose view was not
        // found.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
