/*
 * Adapts Snackbar to the Function3 shape of a composable lambda over SnackbarProps;
 * CalendarComposables wraps it as the snackbar content.
 */
package app.mivoria

import androidx.compose.runtime.Composer
import app.snackbar2.Snackbar
import app.snackbar2.SnackbarProps

class SnackbarHostContent : Function3<SnackbarProps, Composer, Int, Unit> {

    override fun invoke(
        snackbarProps: SnackbarProps,
        composer: Composer,
        changed: Int,
    ) {
        Snackbar(snackbarProps, Int.MAX_VALUE)
    }
}
