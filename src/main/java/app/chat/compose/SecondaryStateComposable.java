/*
 * Takes a Composer and replays a MessageListState and a dismiss callback into
 * ExerciseComposables.stateAction, with flags derived from this instance. Its body is the same as
 * StateActionComposable's.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.state.MessageListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryStateComposable implements Function2 {
   public final MessageListState state;
   public final Function0 onDismiss;
   /**
    * For example, 2 is sent as updateChangedFlags(3); the second invoke argument plays no part.
    */
   public final int changedFlags;

   public SecondaryStateComposable(MessageListState state, Function0 onDismiss, int changedFlags) {
      super();
      this.state = state;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ExerciseComposables.stateAction(this.state, this.onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
