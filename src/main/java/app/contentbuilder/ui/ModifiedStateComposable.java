/*
 * Composable restart lambda that replays CommentComposablesKt.CommentSection for one
 * CommentsBlockProps and modifier, with the Composer supplied when it is invoked.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.CommentsBlockProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Re-runs CommentSection with the captured props and modifier, always passing flags RecomposeScopeImplKt.updateChangedFlags(1);
 * changedArg is not read.
 */
public final class ModifiedStateComposable implements Function2 {
   /**
    * Props and modifier are final and set once, so every replay gives CommentSection the same
    * inputs.
    */
   public final CommentsBlockProps props;
   public final Modifier modifier;

   public ModifiedStateComposable(CommentsBlockProps props, Modifier modifier, int changed) {
      this.props = props;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      // A fixed 0 is passed as CommentSection's final argument on every replay, alongside the
      // captured props and modifier.
      CommentComposablesKt.CommentSection(props, modifier, composer, flags, 0);
      return kotlin.Unit.INSTANCE;
   }
}
