package bracelets.debug.selratix

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.ui.model.ScreenItem

/**
 * What the steps debug panel maps the global state with (written from its callers: ViewModelFactory
 * builds it from the device, the strings and the dispatcher; the panel's compiled-form mapper reads
 * [resources] and [isPanelEnabled]).
 */
class SelraTixViewModel(
    deviceManager: ScreenItem,
    val resources: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {
    /** The device's 24-hour setting, read once on first use (as the other band debug panels read it). */
    val isPanelEnabled = lazy { deviceManager.isVisible }
}
