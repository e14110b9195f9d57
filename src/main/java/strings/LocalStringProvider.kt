package strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ui.training.labels.ResourceStringProvider
import ui.training.labels.StringProvider

/**
 * The composition's string provider: the resources of its context. Written from its caller alone
 * (CircleProgress's LastSyncLabel reads `current`).
 */
object LocalStringProvider {
    val current: StringProvider
        @Composable get() {
            val resources = LocalContext.current.resources
            return remember(resources) { ResourceStringProvider(resources) }
        }
}
