/*
 * Exposes the views of a message row laid out in a ConstraintLayout: a text label, the chat
 * library's footnote and gap views, a content LinearLayout with a Space, two guidelines and two
 * UserAvatarView slots. The constructor stores ten references once and unchanged; no view is
 * looked up or checked here.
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
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class MessageAvatarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gap;

  /**
   * Guidelines draw nothing; holding them lets code move them at run time and so move every view
   * constrained to them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final UserAvatarView secondAvatar;

  /**
   * The two avatars share a type, as do the two guidelines, so only the order of the arguments
   * decides which view each field names.
   */
  public MessageAvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull FootnoteView footnote, @NonNull GapView gap, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull LinearLayout contentLayout, @NonNull Space spacer,
      @NonNull UserAvatarView avatar, @NonNull UserAvatarView secondAvatar) {
    this.rootView = rootView;
    this.label = label;
    this.footnote = footnote;
    this.gap = gap;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.avatar = avatar;
    this.secondAvatar = secondAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
