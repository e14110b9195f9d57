/*
 * Suspending callback that passes its Boolean unchanged into a self-permission rationale home
 * action and dispatches it.
 */
package soltebex

import app.home.actions.HomeAction

internal class MapToViewState20Lambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) {
        mapper.actionDispatcher.dispatch(
            HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(
                p1,
            ),
        )
    }

}
