/*
 * Composable lambda that passes the scale_debug_data_source_label string resource to xh_2.d,
 * unless Compose allows skipping.
 */
package app.ixleza;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

public final class IxleZaLabelComposable implements Function2 {
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Skips only when changed & 3 equals 2 and getSkipping() is true. For example, changed 6
        // gives 6 & 3 = 2, so it may skip, while 7 gives 3 and always composes.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            xh_2.d(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.scale_debug_data_source_label, new Object[0], composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
