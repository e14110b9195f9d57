/*
 * Composable body that resolves the band_recap_heart_rate_tip_how_to_lower_title string resource
 * without format arguments and passes it, with a modifier weighted 1.0, to fd_2.b. The Compose
 * runtime calls it with a composer and a changed mask, and it returns Unit.
 */
package io;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import layout.SizeModifiers;

public final /* synthetic */ class HowToLowerTitleLambda implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The body is skipped only when the low two bits of the mask equal 2 and the composer is
        // skipping. For example, a mask of 3 always emits.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = SizeModifiers.weight(Modifier.Companion, 1.0F);
            fd_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.band_recap_heart_rate_tip_how_to_lower_title, new Object[0], composer, 0), modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
