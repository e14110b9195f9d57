package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.CommentsBlockProps;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs CommentSection with the captured props and modifier, always passing flags r3_2.b(1);
 * changedArg is not read.
 */
public final class ModifiedStateComposable implements Function2 {
   public final CommentsBlockProps props;
   public final Modifier modifier;

   public ModifiedStateComposable(CommentsBlockProps props, Modifier modifier, int changed) {
      this.props = props;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = r3_2.b(1);
      CommentComposablesKt.CommentSection(props, modifier, composer, flags);
      return Unit.a;
   }
}
