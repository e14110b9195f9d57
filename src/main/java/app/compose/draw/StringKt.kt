package app.compose.draw

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The string resource of this id, formatted with formatArgs (stringResource under the form its callers use). */
@Composable
@ReadOnlyComposable
fun @receiver:StringRes Int.string(vararg formatArgs: Any): String = stringResource(this, *formatArgs)

/** The string resource of this id (the form the goal highlights' legend calls). */
@Composable
@ReadOnlyComposable
fun @receiver:StringRes Int.stringResource(): String = stringResource(this)
