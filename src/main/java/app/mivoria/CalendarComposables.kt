package app.mivoria

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The object holds one shared lambda, so it is created only once.
 */
object CalendarComposables {
    // Untracked composable lambda under a fixed group key
    val snackbarContent: ComposableLambda = composableLambdaInstance(-650204162, false, SnackbarHostContent())
}
