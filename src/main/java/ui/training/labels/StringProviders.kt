/*
 * Holds the composition local through which composables obtain a StringProvider.
 */
package ui.training.labels

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

internal object StringProviders {
    val labelProvider = compositionLocalWithComputedDefaultOf<StringProvider> {
        // The default is computed from the Context the composition currently provides, unless
        // another provider is supplied.
        ResourceStringProvider(LocalContext.currentValue.resources)
    }
}
