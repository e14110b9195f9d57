/*
 * Holds the views of a poll message row on a ConstraintLayout: the chat library's PollView,
 * reactions, footnote and gap views, a title text, a content LinearLayout, two spacers, two
 * guidelines and two avatar slots. The constructor fixes thirteen references that are never
 * reassigned, and getRoot hands back the layout that contains them all.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class PollMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final TextView titleText;

  /**
   * The poll content is drawn by this one library view; the binding only keeps the reference, so
   * filling it with poll data is up to the caller.
   */
  @NonNull
  public final PollView pollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ViewReactionsView reactions;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final UserAvatarView secondAvatar;

  /**
   * There is no image, reply or time text parameter here, so a row bound this way exposes none of
   * those views. Same-typed pairs such as the two spacers, guidelines and avatars are matched to
   * fields by position alone.
   */
  public PollMessageBinding(@NonNull ConstraintLayout rootView, @NonNull FootnoteView footnote,
      @NonNull GapView gap, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull PollView pollView, @NonNull Space spacer, @NonNull ViewReactionsView reactions,
      @NonNull Space bottomSpacer, @NonNull UserAvatarView avatar,
      @NonNull UserAvatarView secondAvatar) {
    this.rootView = rootView;
    this.footnote = footnote;
    this.gap = gap;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.pollView = pollView;
    this.spacer = spacer;
    this.reactions = reactions;
    this.bottomSpacer = bottomSpacer;
    this.avatar = avatar;
    this.secondAvatar = secondAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
