/*
 * Defers one of two actions until invoke(), choosing by variant. With variant 0 it hands item, as
 * a BottomTab, to the Function1 held in action. Any other variant treats action as a
 * CoroutineScope and item as a BandConnectionState.ConnectedState, and launches a
 * FirmwareUpdateEffect for that state. invoke() always returns Unit.
 */
package app.bottomtab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import band.settings.BandConnectionState;
import band.settings.FirmwareUpdateEffect;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction implements Function0 {
public final int variant;
public final Object action;
public final Object item;

 public DeferredAction(int variant, Object action, Object item) {
      this.variant = variant;
      this.action = action;
      this.item = item;
   }

   @Override
   public Object invoke() {
      // Only 0 is matched; every other value, such as 1 or -3, falls to default. A field of the
      // wrong type for the chosen branch throws ClassCastException at its cast.
      switch (variant) {
         case 0:
            ((Function1)this.action).invoke((BottomTab)this.item);
            return Unit.INSTANCE;
         default:
            CoroutineScope scope = (CoroutineScope)this.action;
            BandConnectionState.ConnectedState state = (BandConnectionState.ConnectedState)this.item;
            // Launches in scope with an empty extra context and default start, so invoke() returns
            // without waiting for the effect to finish.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateEffect(state, null));
            return Unit.INSTANCE;
      }
   }
}
