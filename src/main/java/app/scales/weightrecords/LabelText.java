/*
 * Restart lambda that calls WeightRecordsScreenKt.RecordRow again with the captured text and
 * style.
 */
package app.scales.weightrecords;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelText implements Function2 {
public final MetricRecord style;
public final String text;

 public LabelText(String text, MetricRecord style, int changed) {
      this.text = text;
      this.style = style;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // The flags are always updateChangedFlags(1); p1 must be a non-null Integer for the check
      // above to pass.
      WeightRecordsScreenKt.RecordRow(this.text, this.style, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
