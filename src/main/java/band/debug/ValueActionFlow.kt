package band.debug

import actions.ActionFlow

/**
 * A view-state callback that takes the chosen value, e.g. the selected simulator scenario or band
 * type.
 */
typealias ValueActionFlow<T> = ActionFlow<suspend (T) -> Unit>
