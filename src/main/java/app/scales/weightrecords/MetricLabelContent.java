/*
 * Stateless composable lambda that shows one fixed string resource as text, resolved through the
 * composer on each run.
 */
package app.scales.weightrecords;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricLabelContent implements Function2 {
    @Override
    public Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer)p0;
        int $changed = (Integer)p1;
        // Same skip rule as LabelContent: only (changed & 3) == 2 with a skipping composer skips,
        // so $changed = 0 always draws.
        if (!(($changed & 0x0003) != 0x0002 || !$composer.getSkipping())) {
           $composer.skipToGroupEnd();
        } else {
           TextKt.d(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.scale_debug_weight_records_metric_label, new Object[0], $composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 0x3FFFE);
        }

        return Unit.INSTANCE;
     }
}
