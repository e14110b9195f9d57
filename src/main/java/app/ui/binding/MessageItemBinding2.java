/*
 * Holds the views of a message row on a ConstraintLayout: an image, time and title texts, a
 * content LinearLayout, the chat library's reactions, reply, footnote and gap views, two
 * guidelines, two spacers and two avatar slots. All fifteen fields are public and final and are
 * set only in the constructor, so a binding names the same views for its whole lifetime. Reusing a
 * row therefore means updating the contents of these views rather than swapping references.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class MessageItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gap;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * A Space draws nothing and only takes up room, so its size and visibility are all it adds to
   * the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ViewReactionsView reactions;

  @NonNull
  public final MessageReplyView reply;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final UserAvatarView secondAvatar;

  /**
   * Two Space, two Guideline, two TextView and two UserAvatarView parameters are told apart only
   * by position, so a call with a swapped pair still compiles.
   */
  public MessageItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull FootnoteView footnote, @NonNull GapView gap, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull LinearLayout contentLayout,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull Space spacer,
      @NonNull ViewReactionsView reactions, @NonNull MessageReplyView reply,
      @NonNull Space bottomSpacer, @NonNull UserAvatarView avatar,
      @NonNull UserAvatarView secondAvatar) {
    this.rootView = rootView;
    this.image = image;
    this.footnote = footnote;
    this.gap = gap;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.spacer = spacer;
    this.reactions = reactions;
    this.reply = reply;
    this.bottomSpacer = bottomSpacer;
    this.avatar = avatar;
    this.secondAvatar = secondAvatar;
  }

  /**
   * Returns the ConstraintLayout that contains every view held above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
