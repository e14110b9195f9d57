/*
 * Draws the ic_back_black drawable with the content description "Go back" through l4_2.a, and
 * skips that work when the changed bits equal 2 and the composer is skipping.
 */
package app.fasting.plans;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class GoBackIconContent
implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // The painter is loaded for the current composer on every run that is not skipped.
            l4_2.a(PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back_black, composer, 0), "Go back", null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
