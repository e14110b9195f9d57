/*
 * Opens the PelviVan screen by dispatching one action that carries the given PelviVanSource
 * unchanged.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletsScreenAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource

public suspend fun MyBandViewStateMapper.goToPelviVan(pelviVanSource: PelviVanSource) {
    actionDispatcher.dispatch(BraceletsScreenAction.OpenPelviVanScreen(pelviVanSource))
}
