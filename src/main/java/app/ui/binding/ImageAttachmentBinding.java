/*
 * Gives typed access to a message row built on a ConstraintLayout: an image inside a
 * MaterialCardView, several text views, an avatar, a progress bar, three dividers, the chat
 * library's footnote and gap views, and two guidelines. The constructor assigns each of its
 * seventeen arguments to the final field of the same name, in parameter order and with no lookup,
 * so a caller must pass views already found in this root's tree. getRoot returns that root so the
 * row can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;

public final class ImageAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gap;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ProgressBar progress;

  /**
   * Guidelines draw nothing; keeping references lets code change their position at run time, which
   * moves every view constrained to them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  /**
   * Arguments are positional, and five are TextView and three are View, so swapping two of the
   * same type still compiles but binds the wrong views.
   */
  public ImageAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull MaterialCardView card, @NonNull FootnoteView footnote, @NonNull GapView gap,
      @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView timeText,
      @NonNull View topDivider, @NonNull ProgressBar progress, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView textLabel, @NonNull TextView nameText,
      @NonNull View bottomDivider, @NonNull View divider) {
    this.rootView = rootView;
    this.title = title;
    this.card = card;
    this.footnote = footnote;
    this.gap = gap;
    this.image = image;
    this.subtitle = subtitle;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.progress = progress;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.textLabel = textLabel;
    this.nameText = nameText;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
