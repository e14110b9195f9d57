/*
 * Binds a search results screen: an icon, title and subtitle texts, a progress bar and a recycler
 * view list. The constructor requires the chat UI library's search result list view as its root
 * type and assigns the five child views without checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.feature.search.list.SearchResultListView;

import views.LayoutBinding;

public final class SearchResultsBinding implements LayoutBinding {
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView subtitle;
    @NonNull public final RecyclerView list;

    /**
     * title and subtitle share a type and are separated by the progress argument; passing the two
     * texts in swapped order still compiles.
     */
    public SearchResultsBinding(@NonNull SearchResultListView root,
                                @NonNull ImageView icon,
                                @NonNull TextView title,
                                @NonNull ProgressBar progress,
                                @NonNull TextView subtitle,
                                @NonNull RecyclerView list) {
        this.icon = icon;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
        this.list = list;
    }
}
