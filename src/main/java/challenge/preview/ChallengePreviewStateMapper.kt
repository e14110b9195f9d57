package challenge.preview

import actions.ActionFlow
import app.chat.factory.GlobalState
import challenge.ChallengeId
import challenge.ChallengeWithProgress
import challenge.util.isChallengeAccessible
import challenges.ContentState
import challenges.ProgressState
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import consumables.ConsumableProductsState

/**
 * Written from its callers alone: maps the global state to the preview of one challenge ([challengeId], opened
 * from [source]), with the handlers beside it in this package. Loading until the challenge's content and the
 * user's progress are loaded. The main action waits (Loader) until the consumable products are loaded; a
 * challenge the user can take (started, free or bought: isChallengeAccessible) starts, any other joins.
 */
internal class ChallengePreviewStateMapper(
    private val dependencies: PreviewDependencies,
    private val challengeId: Int,
    private val source: ChallengePreviewSource,
) : (GlobalState) -> ChallengePreviewViewState {

    override fun invoke(state: GlobalState): ChallengePreviewViewState {
        val backClicked = ActionFlow<suspend () -> Unit>(challengeId, BackClickedLambda(dependencies))
        val content = (state.challengesState.challengesContentState as? ContentState.Loaded)
            ?.content?.get(ChallengeId(challengeId))
        val progressState = state.challengesState.challengesProgressState as? ProgressState.Loaded
        if (content == null || progressState == null) {
            return ChallengePreviewViewState.Loading(
                screenViewed = ActionFlow(challengeId, ScreenViewedAction(dependencies, challengeId, source)),
                backClicked = backClicked,
            )
        }
        val challengeWithProgress = ChallengeWithProgress(
            content,
            ArrayList(progressState.progress.values.filter { it.challengeId == content.challengeId }),
        )
        val products = state.consumableProductsState as? ConsumableProductsState.Loaded
        val mainActionState = when {
            products == null -> ChallengePurchaseState.Loader
            dependencies.challengeSourceResolver.isChallengeAccessible(
                challengeWithProgress,
                products.products.filterIsInstance<PurchaseItem.Product>(),
            ) -> ChallengePurchaseState.OwnChallenge(
                ActionFlow(challengeWithProgress, MainActionStateLambda(dependencies, challengeWithProgress)),
            )
            else -> ChallengePurchaseState.NotPurchasedChallenge(
                displayPrice = null,
                clicked = ActionFlow(content, MainActionJoinLambda(dependencies, content)),
            )
        }
        return ChallengePreviewViewState.Loaded(
            screenViewed = ActionFlow(content, ScreenViewedLambda(dependencies, challengeId, content, source)),
            backClicked = backClicked,
            challenge = content,
            previewMainActionState = mainActionState,
            challengeStartConfirmationProps = ChallengeStartConfirmationProps(
                confirmClicked = ActionFlow(content, StartConfirmationPropsLambda(dependencies, content)),
                cancelClicked = ActionFlow(content, StartConfirmationDetailsLambda(dependencies, content)),
            ),
        )
    }
}
