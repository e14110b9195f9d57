package app.launcher

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The stories' back form: while drawn, the system back press runs [onActionClick]. With
 * [isPrimaryEnabled] it stays in force on its own; the stories give false (their primary button is
 * drawn in the buttons bar), and it draws no button.
 */
@Composable
fun ActionButton2(onActionClick: () -> Unit, isPrimaryEnabled: Boolean) {
    BackHandler(onBack = onActionClick)
}
