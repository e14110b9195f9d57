package focusresolver

import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagFendaDexResolver

/**
 * Picks the resolver whose tag filter accepts the loaded web tags; null when none does.
 */
object FocusResolverSelector {

    private val resolvers: List<FocusModeResolver> = listOf(WebTagFendaDexResolver)

    fun select(pridaTroState: PridaTroState.Resolved.Loaded): FocusModeResolver? =
        resolvers.firstOrNull { it.tagFilter(pridaTroState) }
}
