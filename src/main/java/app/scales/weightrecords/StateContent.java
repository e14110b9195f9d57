/*
 * Restart lambda that redraws the whole WeightRecordsScreen for the captured view state, carrying
 * forward the changed value it was created with.
 */
package app.scales.weightrecords;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
public final WeightRecordsViewState state;
public final int changed;

 public StateContent(WeightRecordsViewState state, int changed) {
      this.state = state;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      // p1 must be a non-null Integer, but its value is not used; only the stored changed value
      // feeds the flags.
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // ORing in 0x0001 sets bit 0 of the stored changed value; e.g. changed = 6 becomes 7 before
      // RecomposeScopeImplKt.updateChangedFlags.
      WeightRecordsScreenKt.WeightRecordsScreen(this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x0001));
      return Unit.INSTANCE;
   }
}
