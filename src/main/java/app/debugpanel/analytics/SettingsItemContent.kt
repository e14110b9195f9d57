/*
 * Shows a "Settings" table row group for a lazy list item and hands its rows to
 * SettingsLogAndSnackbarContent, built from the same view state and scope. The LazyItemScope
 * argument is unused.
 */
package app.debugpanel.analytics

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import kotlinx.coroutines.CoroutineScope
import app.ui.components2.TableRowGroup

class SettingsItemContent(
    private val viewModel: AnalyticsLoggingViewState,
    private val coroutineScope: CoroutineScope

) {
    @Composable
    operator fun invoke(it: LazyItemScope) {

        TableRowGroup(title = "Settings") {
            SettingsLogAndSnackbarContent(
                viewModel,
                coroutineScope

            )(this)
        }

    }
}
