/*
 * Draws the black back arrow drawable as a composable lambda by loading it with painterResource
 * and handing it to l4_2.a, and skips when Compose reports that nothing changed.
 */
package app.article.page;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class BackIconComposable implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Passes 0L where CloseIconComposable passes the theme's icon color.
            l4_2.a(PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back_black, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
