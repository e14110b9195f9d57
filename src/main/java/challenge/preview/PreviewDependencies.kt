/*
 * Groups the action dispatcher and the challenge purchase resolver that preview actions receive
 * together.
 */
package challenge.preview

import app.redux.ActionDispatcher
import challenge.source.ChallengePurchaseResolver

internal class PreviewDependencies(
    val actionDispatcher: ActionDispatcher,
    val challengeSourceResolver: ChallengePurchaseResolver,
)
