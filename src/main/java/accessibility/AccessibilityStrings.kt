package accessibility

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The text that screen readers announce for an icon or image (its content description), read from
 * the string resource [id].
 */
@Composable
fun accessibilityStringResource(@StringRes id: Int): String = stringResource(id)
