package codelabstatemanagement

import androidx.compose.runtime.Composable

/**
 * Content of the state management codelab exercise. The exercise comes with no screen of its own,
 * so the lambda renders nothing.
 */
object CodelabStateManagementPreviews {

    val contentLambda: @Composable () -> Unit = @Composable {}
}
