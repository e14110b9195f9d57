/*
 * Chains an alpha modifier after the receiver so its content draws at the given opacity.
 */
package ui.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal fun Modifier.withAlpha(alpha: Float): Modifier = then(Modifier.alpha(alpha))
