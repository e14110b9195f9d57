package cynorix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import app.ui.components3.NavAction

internal class ActionContent(
    private val kind: Int,
    private val callback: Any?
) {

    @Composable
    operator fun invoke() {
        // kind decides how callback is cast. 0 expects a () -> Unit back action for the top bar,
        // and any other kind expects a ComposableLambdaImpl invoked directly. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val onBack = callback as () -> Unit
                TitledTopAppBar(
                    title = stringResource(R.string.bracelets_my_ft_support),
                    navAction = NavAction.IconAction(
                        icon = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(R.string.a11y_back),
                        onClick = onBack
                    ),
                )
            }
            else -> {
                val inner = callback as @Composable () -> Unit
                inner()
            }
        }
    }
}
