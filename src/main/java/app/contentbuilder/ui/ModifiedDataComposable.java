/*
 * Composable restart lambda that replays a WorkoutActionButton call for one CardState, passing the
 * Composer given at invoke time through to WorkoutActionButtonKt.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.CardState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Re-runs WorkoutActionButton with the captured card and modifier; flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1) on
 * every call.
 */
public final class ModifiedDataComposable implements Function2 {
   public final CardState card;
   public final Modifier modifier;

   public ModifiedDataComposable(CardState card, Modifier modifier, int changed) {
      this.card = card;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      // A fixed 0 goes in as WorkoutActionButton's last argument on every replay, and the captured
      // modifier is forwarded as it is.
      WorkoutActionButtonKt.WorkoutActionButton(card, modifier, composer, flags, 0);
      return kotlin.Unit.INSTANCE;
   }
}
