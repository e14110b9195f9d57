package app.featureflags.screens

import androidx.compose.runtime.Composable

/**
 * A debug panel part drawn from inside another composable's content: the rows and list items of
 * the kill switch panel. The arguments are the caller's receiver, composer and change flags, which
 * the parts do not read.
 */
interface ComposableLambda {
    @Composable
    fun invoke(receiver: Any, composer: Any, changed: Any)
}
