/*
 * Composable lambda that shows the label of the captured record's metric as text, resolving its
 * string resource on each run.
 */
package app.scales.weightrecords;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
   public final MetricRecords state;

 public LabelContent(MetricRecords state) {
      this.state = state;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      int $changed = (Integer)p1;
      // Skips only when the low two bits of $changed equal 2 and the composer is skipping. For
      // example, $changed = 2 while skipping jumps to the group end, while $changed = 3 draws.
      if (!(($changed & 0x0003) != 0x0002 || !$composer.getSkipping())) {
         $composer.skipToGroupEnd();
      } else {
         TextKt.d(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.state.metric.getLabelRes(), new Object[0], $composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 0x3FFFE);
      }

      return Unit.INSTANCE;
   }
}
