/*
 * Puts two unrelated pieces of error-screen UI behind one composable invoke. An integer variant
 * chooses which piece to draw, and the untyped captured value is cast to whatever that variant
 * needs.
 */
package app.scale.connecterror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose2.LocalProvider as LocalLocationHelper
import app.ui.components3.NavAction
import app.appbar.TitledTopAppBar
import com.jalvivo.obvibex.featurescales.screens.error.ScaleConnectionErrorFragment
import com.jalvivo.workoutme.R

// Variant 0 renders the fragment content with its location helper provided;
// any other variant renders a top bar whose close icon runs the captured click handler.
internal class ErrorScreenContentLambda(
    private val variant: Int,
    private val captured: Any
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Callers must pair variant 0 with the fragment itself, because any other value
                // makes this cast throw ClassCastException.
                val fragment = captured as ScaleConnectionErrorFragment
                // Anything composed inside this block that reads LocalLocationHelper.current gets
                // the fragment's location helper.
                CompositionLocalProvider(LocalLocationHelper provides fragment.locationHelper) {
                    ScaleConnectionErrorFragmentContent(fragment)
                }
            }

            else -> {
                // Any variant other than 0 must capture a no-argument function, or this cast fails
                // at runtime.
                @Suppress("UNCHECKED_CAST")
                val onClick = captured as () -> Unit
                // The close icon's accessibility description comes from the a11y_close string
                // resource, and tapping the icon runs the captured onClick.
                TitledTopAppBar(
                    iconAction = NavAction.IconAction(
                        painterResource(R.drawable.ic_close),
                        stringResource(R.string.a11y_close),
                        onClick,
                        true,
                        null,
                        null,
                        null
                    )
                )
            }
        }
    }
}
