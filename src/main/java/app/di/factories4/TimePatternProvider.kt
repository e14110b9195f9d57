package app.di.factories4

import app.formatting2.TitledLabel
import app.ui.model.ScreenItem

internal class TimePatternProvider(
    private val deviceManager: ScreenItem
) : TitledLabel {
    /**
     * When isVisible is true, 24-hour patterns are used; otherwise 12-hour with AM/PM.
     */
    override val title: String
        get() = if (deviceManager.isVisible) "HH:mm" else "h:mm a"

    override val subtitle: String
        get() = if (deviceManager.isVisible) "HH:mm" else "h a"
}
