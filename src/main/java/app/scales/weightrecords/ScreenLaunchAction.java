/*
 * Callback that starts a BackClickLambda for the captured view state in the captured scope; each
 * invoke launches a new one.
 */
package app.scales.weightrecords;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenLaunchAction implements Function0 {
public final CoroutineScope scope;
public final WeightRecordsViewState state;

 public ScreenLaunchAction(CoroutineScope scope, WeightRecordsViewState state) {
      this.scope = scope;
      this.state = state;
   }

   @Override
   public Object invoke() {
      WeightRecordsScreenKt.BackClickLambda action = new WeightRecordsScreenKt.BackClickLambda(this.state, null);
      // The result of the launch call is dropped, so invoke() gives the caller nothing to wait on
      // or cancel the started work with.
      CoroutineLauncher.launch(this.scope, null, null, action, 0x0003);
      return Unit.INSTANCE;
   }
}
