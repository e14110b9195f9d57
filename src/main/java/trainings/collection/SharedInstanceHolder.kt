/*
 * Process-wide mutable slot for a single ImageVector, which starts out as null.
 */
package trainings.collection

import androidx.compose.ui.graphics.vector.ImageVector

public object SharedInstanceHolder {
    public var sharedInstance: ImageVector? = null
}
