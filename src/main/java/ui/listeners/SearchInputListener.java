/*
 * Binds a search input view and an a_2 instance together as the search input's b_2 callback
 * target.
 */
package ui.listeners;

import io.getstream.chat.android.ui.feature.search.SearchInputView;

public final class SearchInputListener implements SearchInputView.b_2 {
    public final SearchInputView searchInputView;
    public final io.getstream.chat.android.ui.feature.channels.a_2 fragment;

    public SearchInputListener(SearchInputView searchInputView, io.getstream.chat.android.ui.feature.channels.a_2 fragment) {
        this.searchInputView = searchInputView;
        this.fragment = fragment;
    }
}
