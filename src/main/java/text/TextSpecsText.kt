package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string a [TextSpecs] stands for, where it is shown. */
@Composable
fun resolveText(text: TextSpecs): String = when (text) {
    is TextSpecs.ResourceTitle -> stringResource(text.resId)
}
