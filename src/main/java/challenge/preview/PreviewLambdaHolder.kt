/*
 * Keeps one composable lambda wrapping a CaltaTixSpacerItem, created once on first access to the
 * object.
 */
package challenge.preview

import androidx.compose.runtime.internal.composableLambdaInstance
import app.caltatix.CaltaTixSpacerItem

internal object PreviewLambdaHolder {
    val previewLambda = composableLambdaInstance(-1797305116, false, CaltaTixSpacerItem(2))
}
