/*
 * Declares the content delegate's contract. ContentFocusEffect, ContentInitEffect,
 * ContentUpdateEffect and OfflineModeEffect call onFocusChanged, refreshContent, updateContent and
 * onContentLoaded in turn, each from its reduce.
 */
package app.home.actions

import app.factories6.FeatureAccessState
import app.di.factory4.PridaTroState
import avatar.AvatarImage
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType
import profilesync.LoadState

/**
 * Content side of the personal plan. Effects reach it through
 * SolteBexMiddleware.contentMiddleware, so renaming a member here touches every effect class
 * that calls it.
 */
interface SolteBexContentMiddleware {

    fun refreshContent()

    fun onFocusChanged(state: FocusLoadState)

    fun showPremiumBottomSheet(type: TelneToUpdateBottomSheetType)

    fun onError(e: Throwable): Unit?

    fun updateContent(state: FeatureAccessState)

    suspend fun handleError(
        loadState: LoadState.Loaded,
        throwable: Throwable
    )

    /**
     * OfflineModeEffect calls this only after checking that the user properties are
     * LoadState.Loaded, which this parameter type requires.
     */
    fun onContentLoaded(loadState: LoadState.Loaded)

    /**
     * The six goal statuses are matched by position, first to sixth, so argument order decides
     * which goal each status belongs to.
     */
    suspend fun loadContent(
        firstGoalStatus: SolteBexGoalStatus,
        secondGoalStatus: SolteBexGoalStatus,
        thirdGoalStatus: SolteBexGoalStatus,
        fourthGoalStatus: SolteBexGoalStatus,
        fifthGoalStatus: SolteBexGoalStatus,
        sixthGoalStatus: SolteBexGoalStatus,
        focusState: FocusLoadState,
        entries: LinkedHashMap<*, *>,
        count: Int,
        avatar: AvatarImage
    )

    /**
     * Receives one SolteBexContentState case: Loaded, Locked, Error or one of the two Start cases.
     */
    suspend fun reduceContentState(
        contentState: SolteBexContentState,
        pridaTroState: PridaTroState,
        loadState: LoadState.Loaded
    )
}
