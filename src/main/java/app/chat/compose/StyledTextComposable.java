/*
 * Takes a Composer and replays an AnnotatedString, a Modifier, a TextStyle, a boolean, two ints,
 * two Function1 handlers and a Function0 into ChallengeDayDeps.styledText.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
   public final AnnotatedString text;
   public final Modifier modifier;
   public final TextStyle style;
   public final boolean softWrap;
   /**
    * maxLines and minLines are adjacent ints in both the constructor and the call, so swapping
    * them compiles. No range check is made on them here.
    */
   public final int maxLines;
   public final int minLines;
   /**
    * onTextLayout and onValueChange share the Function1 type and are separated by onClick in the
    * call; keep their positions matched to styledText.
    */
   public final Function1 onTextLayout;
   public final Function0 onClick;
   public final Function1 onValueChange;

   /**
    * The trailing int is accepted and dropped; invoke builds its flags from 1 alone.
    */
   public StyledTextComposable(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Function0 onClick, Function1 onValueChange, int changed) {
      super();
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.onTextLayout = onTextLayout;
      this.onClick = onClick;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      ChallengeDayDeps.styledText(this.text, this.modifier, this.style, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.onClick, this.onValueChange, composer, changed);
      return Unit.INSTANCE;
   }
}
