/*
 * Keeps the a_2 instance for the search result list's b_2 callback.
 */
package ui.listeners;

import io.getstream.chat.android.ui.feature.search.list.SearchResultListView;

public final class SearchResultListListener implements SearchResultListView.b_2 {
    public final io.getstream.chat.android.ui.feature.channels.a_2 fragment;

    public SearchResultListListener(io.getstream.chat.android.ui.feature.channels.a_2 fragment) {
        this.fragment = fragment;
    }
}
