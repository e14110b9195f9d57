/*
 * Returns a composable lambda that draws a top app bar whose start action is a close icon,
 * labelled with a localized accessibility string and running an action built from the controller.
 */
package app.workout.distance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R

/**
 * The close action is remembered, so recompositions reuse one instance rather than building a new
 * one each time.
 */
fun CloseButtonContent(
    controller: CloseController
): @Composable () -> Unit = {
    val closeLambda: () -> Unit = remember { SetTrueAction(controller) }

    TitledTopAppBar(
        startAction = IconAction(
            painterResource(R.drawable.ic_close),
            StringResolver.getString(R.string.a11y_close),
            closeLambda,
            true,
            null,
            null,
            null
        )
    )
}
