/*
 * Holds two shared RowScope composable lambdas; both draw nothing when invoked.
 */
package app.commonui.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    val placeholderContent: @Composable RowScope.() -> Unit = {}

    val emptyContent: @Composable RowScope.() -> Unit = {}
}
