/*
 * Composable lambda that draws a TitledTopAppBar with every argument left at its default, or skips
 * the group when Compose allows it.
 */
package app.personaldata.withdrawbandanalytics;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;

        int num = ((Integer) o2).intValue();
        // The flag is true when the bar must be drawn: low bits other than 2, or a composer that
        // is not skipping.
        boolean skipping = (((num & 3) != 2) || !composer.getSkipping());

        if (skipping) {

            TopAppBarKt.TitledTopAppBar(null, null, 0L, 0, null, null, null, 
                0L, null, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
