package app.onboarding.syronor

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The start screen's illustration: the ready-balance cards ([readyBalanceContent]) in a column,
 * the images scaled by [imageScale].
 */
@Composable
internal fun ReadyBalanceContent(imageScale: Float) {
    Column {
        readyBalanceContent(imageScale)()
    }
}
