package app.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] as the body of a compiled-form composable lambda: a class whose `invoke` takes
 * the Composer and the changed flags, as the Compose plugin makes of a composable lambda. The
 * plugin gives a `@Composable () -> Unit` the form `(Composer, Int) -> Unit`, which is called here
 * with this composer (changed 0: the body always runs).
 */
@Suppress("UNCHECKED_CAST")
fun Composer.composeBody(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
