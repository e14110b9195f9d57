/*
 * Composable restart lambda that replays ScaleQuestionComposableKt.ScaleQuestionComposable for one
 * captured PageContentProps.ScaleQuestion, using the Composer supplied at invoke time.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Re-runs ScaleQuestionComposable for the captured question, always with flags RecomposeScopeImplKt.updateChangedFlags(9);
 * changedArg is not read.
 */
public final class PageContentComposable implements Function2 {
   /**
    * The question is the only captured value; every replay reuses it unchanged.
    */
   public final PageContentProps.ScaleQuestion question;

   public PageContentComposable(PageContentProps.ScaleQuestion question, int changed) {
      this.question = question;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer; any other type makes this cast throw ClassCastException.
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(9);
      ScaleQuestionComposableKt.ScaleQuestionComposable(question, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
