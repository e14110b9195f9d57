/*
 * Replays a single CommentItem call from the values captured in its constructor, using whichever
 * Composer the caller provides at invoke time; no value is recomputed between replays.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.CommentItemProps;
import app.playback.LikeIconProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.PaddingValues2;

/**
 * Holds every argument of one CommentItem call and replays it; defaults is passed through
 * unchanged while the flags are fixed at RecomposeScopeImplKt.updateChangedFlags(24585).
 */
public final class LargeComposable implements Function2 {
   public final CommentItemProps props;
   /**
    * The color is stored as a raw long and passed to CommentItem unchanged as its second argument.
    */
   public final long color;
   public final Modifier modifier;
   public final Function0 onClick;
   public final PaddingValues2 padding;
   /**
    * primaryText and secondaryText reach CommentItem in constructor order, so swapping them at
    * construction swaps what CommentItem receives.
    */
   public final String primaryText;
   public final String secondaryText;
   public final LikeIconProps likeIcon;
   /**
    * Defaults mask from the original call; CommentItem receives it as its last argument on every
    * replay.
    */
   public final int defaults;

   public LargeComposable(CommentItemProps props, long color, Modifier modifier, Function0 onClick, PaddingValues2 padding, String primaryText, String secondaryText, LikeIconProps likeIcon, int changed, int defaults) {
      this.props = props;
      this.color = color;
      this.modifier = modifier;
      this.onClick = onClick;
      this.padding = padding;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.likeIcon = likeIcon;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(24585);
      CommentComposablesKt.CommentItem(props, color, modifier, onClick, padding, primaryText, secondaryText, likeIcon, composer, flags, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
