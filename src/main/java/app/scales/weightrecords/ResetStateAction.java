/*
 * Callback that stores the captured records value into one state holder and then sets the other
 * holder to false.
 */
package app.scales.weightrecords;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
public final MutableState stateHolder;
public final MutableState visibleHolder;
public final MetricRecords state;

 public ResetStateAction(MetricRecords state, MutableState stateHolder, MutableState visibleHolder) {
      this.state = state;
      this.stateHolder = stateHolder;
      this.visibleHolder = visibleHolder;
   }

   @Override
   public Object invoke() {
      // The stored value is written before visibility is cleared, and both writes happen on every
      // invoke.
      this.stateHolder.setValue(this.state);
      this.visibleHolder.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
