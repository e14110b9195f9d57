package textformat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.DecimalFormat

/**
 * The string resource with this id, formatted with the given arguments.
 */
@Composable
fun Int.text(vararg formatArgs: Any): String = stringResource(this, *formatArgs)

/**
 * The number with at most two fraction digits and no trailing zeros, e.g. 12.50 as "12.5".
 */
val Number.prettyDecimalTwoDigits: String
    get() = DecimalFormat("0.##").format(this)
