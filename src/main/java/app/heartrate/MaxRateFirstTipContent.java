/*
 * Composable lambda that formats the max-rate tip string with three integer arguments and passes
 * it, with a weight-1 modifier carrying the test tag NormalMax_FirstTipText, to xh_2.d. It skips
 * its body when Compose reports no change.
 */
package app.heartrate;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import app.compose.layout.SizeModifiers;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaxRateFirstTipContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Substituted into the resource's placeholders in order; changing their count or order
            // must match the string resource's format.
            Object[] objArr = {220, 70, 85};
            int i2 = R.string.band_recap_heart_rate_tip_max_rate_text;
            xh_2.d(androidx.compose.ui.res.StringResources_androidKt.stringResource(i2, objArr, composer, 0), androidx.compose.ui.platform.TestTagKt.testTag(SizeModifiers.weight(androidx.compose.ui.Modifier.Companion, 1.0f), "NormalMax_FirstTipText"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
