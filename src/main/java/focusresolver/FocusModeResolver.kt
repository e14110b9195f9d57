package focusresolver

import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode

/**
 * Resolves the focus mode from loaded web tags; [tagFilter] tells whether the tags are its to
 * resolve.
 */
interface FocusModeResolver {

    val tagFilter: (PridaTroState.Resolved.Loaded) -> Boolean

    fun resolveMode(pridaTroState: PridaTroState.Resolved.Loaded): FendaDexMode?
}
