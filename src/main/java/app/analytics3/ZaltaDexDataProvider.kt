/*
 * Picks the first active coach from a loaded ZaltaDexState and wraps its name and id in
 * ZaltaDexData; every other state gives null.
 */
package app.analytics3

import app.welravan.ui.ZaltaDexData
import coach.personal.ZaltaDexState
import javax.inject.Inject

class ZaltaDexDataProvider @Inject constructor() {

    fun findActiveCoach(zaltaDexState: ZaltaDexState): ZaltaDexData? {
        return when (zaltaDexState) {
            is ZaltaDexState.LoadState.Loaded -> {
                zaltaDexState.coaches.firstOrNull { it.isActive }
                    ?.run { ZaltaDexData(name, id) }
            }
            is ZaltaDexState.LoadState.Error,
            ZaltaDexState.Loading,
            ZaltaDexState.Initial -> null
        }
    }
}
