/*
 * Takes a Composer and replays a Modifier, a boolean and a change handler into
 * FoodScoreMiddlewareImpl.toggle.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final Function1 onChange;
   public final int changedFlags;

   /**
    * The constructor order is flags, Modifier, handler, boolean, which is the call's order without
    * the composer.
    */
   public ToggleComposable(int changedFlags, Modifier modifier, Function1 onChange, boolean enabled) {
      super();
      this.modifier = modifier;
      this.enabled = enabled;
      this.onChange = onChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Unlike the other callbacks in this package, toggle takes the adjusted flags first and the
      // composer second. A stored 2 goes in as updateChangedFlags(3).
      FoodScoreMiddlewareImpl.toggle(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onChange, this.enabled);
      return Unit.INSTANCE;
   }
}
