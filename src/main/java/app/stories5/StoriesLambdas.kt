/*
 * Keeps a single composable ColumnScope lambda rendering StoriesEquipmentContent, shared as the
 * equipment step's body.
 */
package app.stories5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.debugpanel.device.StoriesEquipmentContent

object StoriesLambdas {
    val storiesLambda: @Composable ColumnScope.() -> Unit = {
        StoriesEquipmentContent()
    }
}
