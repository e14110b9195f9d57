package app.common

import androidx.compose.runtime.Composable

/**
 * The welcome page's effect (written from its only caller, the gym female stories' welcome page, which
 * calls it with nothing): nothing tells what it starts or reports, so it has just that form and does nothing.
 */
@Composable
fun WelcomePageEffect() {
}
