/*
 * Holds a message row that has media and audio-recording attachment groups and a name text,
 * besides an image, a reply view, reactions, a footnote, a gap, two spacers, two guidelines and
 * two avatars. Eighteen views are passed in and stored one-to-one in final public fields. The
 * constructor does no inflation, lookup or null check, so whatever finds the views fixes what each
 * field points to. Callers reach every child through these fields and the whole row through
 * getRoot.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MediaAttachmentsGroupView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class MessageWithReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Audio recordings and other media are kept as separate group views, so each can be updated
   * without touching the other.
   */
  @NonNull
  public final AudioRecordingAttachmentsGroupView audioAttachments;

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
  public final MediaAttachmentsGroupView mediaAttachments;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ViewReactionsView reactions;

  @NonNull
  public final MessageReplyView reply;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final UserAvatarView secondAvatar;

  /**
   * The three TextView parameters and the paired Space, Guideline and UserAvatarView parameters
   * are told apart only by position, so a reordered call still compiles.
   */
  public MessageWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioRecordingAttachmentsGroupView audioAttachments, @NonNull ImageView image,
      @NonNull FootnoteView footnote, @NonNull GapView gap, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull MediaAttachmentsGroupView mediaAttachments,
      @NonNull LinearLayout contentLayout, @NonNull TextView timeText,
      @NonNull TextView textLabel, @NonNull Space spacer, @NonNull ViewReactionsView reactions,
      @NonNull MessageReplyView reply, @NonNull TextView nameText, @NonNull Space bottomSpacer,
      @NonNull UserAvatarView avatar, @NonNull UserAvatarView secondAvatar) {
    this.rootView = rootView;
    this.audioAttachments = audioAttachments;
    this.image = image;
    this.footnote = footnote;
    this.gap = gap;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.mediaAttachments = mediaAttachments;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.textLabel = textLabel;
    this.spacer = spacer;
    this.reactions = reactions;
    this.reply = reply;
    this.nameText = nameText;
    this.bottomSpacer = bottomSpacer;
    this.avatar = avatar;
    this.secondAvatar = secondAvatar;
  }

  /**
   * The whole row, for attaching or measuring it as one unit.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
