/*
 * Click handler that starts a CardStateEffect coroutine for the captured CardState in the captured
 * scope, and returns at once without waiting for it.
 */
package app.contentbuilder.ui;

import app.playback.CardState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

public final class LaunchDataAction implements Function0 {
   public final CoroutineScope scope;
   public final CardState card;

   public LaunchDataAction(CoroutineScope scope, CardState card) {
      this.scope = scope;
      this.card = card;
   }

   @Override
   public final Object invoke() {
      CardStateEffect effect = new CardStateEffect(card, null);
      // Each invoke creates a fresh effect and launches it, so repeated clicks start independent
      // coroutines.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
      return kotlin.Unit.INSTANCE;
   }
}
