/*
 * Extension that dispatches `WebTagClicked` with the tag, its index and the flag, passed
 * positionally in that order.
 */
package app.today.soltebex

import app.home.actions.HomeAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

internal suspend fun SolteBexWebTagItemsFactory.dispatchWebTagClicked(
    accessMapTag: AccessMapTag,
    index: Int,
    isLocked: Boolean,
) {
    actionDispatcher.dispatch(HomeAction.WebTagClicked(accessMapTag, index, isLocked))
}
