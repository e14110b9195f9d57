/*
 * Reports whether the given resources' configuration is landscape, re-reading the orientation on
 * every access.
 */
package app.system

import android.content.res.Configuration
import android.content.res.Resources
import app.ui.model.Enableable

internal class OrientationChecker(
    private val resources: Resources
) : Enableable {

    override val isEnabled: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
