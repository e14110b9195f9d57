/*
 * Bundles a ConstraintLayout screen root with the chat library's channel list header, channel
 * list, search input and search result list, so screen code can wire them up from one object. All
 * five references are final and set once by a constructor that does no lookup, so a binding stays
 * tied to the one view tree it was built from.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;
import io.getstream.chat.android.ui.feature.search.SearchInputView;
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView;

public final class ChannelListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelListHeaderView header;

  @NonNull
  public final ChannelListView channelList;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final SearchResultListView searchResults;

  public ChannelListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelListHeaderView header, @NonNull ChannelListView channelList,
      @NonNull SearchInputView searchInput, @NonNull SearchResultListView searchResults) {
    this.rootView = rootView;
    this.header = header;
    this.channelList = channelList;
    this.searchInput = searchInput;
    this.searchResults = searchResults;
  }

  /**
   * The root is private, so this is the only route to it, for example to attach the whole screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
