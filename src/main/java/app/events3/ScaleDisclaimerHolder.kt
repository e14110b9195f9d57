package app.events3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Explicit namespace for [scaleDisclaimerItem].
 */
internal object ScaleDisclaimerHolder {

    /**
     * A lazy list item that renders [ScaleDisclaimer] with bottom padding, tagged "scaleDisclaimer".
     */
    internal val scaleDisclaimerItem: @Composable LazyItemScope.() -> Unit = {
        ScaleDisclaimer(
            modifier = Modifier.padding(bottom = 32.dp)
                .testTag("scaleDisclaimer"),
        )
    }
}
