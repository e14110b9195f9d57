/*
 * Composable body that resolves the band_recap_heart_rate_tip_max_rate_text string with the
 * integers 220, 70 and 85 as format arguments. It passes the result and a weight-1 modifier to
 * fd_2.b and returns Unit.
 */
package io;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import layout.SizeModifiers;

public final /* synthetic */ class MaxRateTextLambda implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Mask 2 (low bits 10) while the composer is skipping jumps to the group end, and any
        // other low-bit value emits the text.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = SizeModifiers.weight(Modifier.Companion, 1.0F);
            // The three format arguments are literals, so the arguments to the string never vary
            // from call to call.
            fd_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.band_recap_heart_rate_tip_max_rate_text, new Object[]{220, 70, 85}, composer, 0), modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
