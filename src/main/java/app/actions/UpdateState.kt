package app.actions

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import actions.ActionFlow

/**
 * Sealed, so a when over these four states can be exhaustive, and adding a state makes every such
 * when expression handle it.
 */
sealed class UpdateState {

    /**
     * These five actions exist on every state, so they can be fired without matching the subtype.
     * screenViewed is declared in each state but not here, so it needs a match first.
     */
    abstract val backClicked: ActionFlow<suspend () -> Unit>

    abstract val tryAgainClicked: ActionFlow<suspend () -> Unit>
    abstract val supportClicked: ActionFlow<suspend () -> Unit>
    abstract val failPopupViewed: ActionFlow<suspend () -> Unit>
    abstract val issueAfterUpdateClicked: ActionFlow<suspend () -> Unit>

    /**
     * Only this state carries reinstallClicked.
     */
    data class UpToDate(
        val currentVersion: String,
        val isUpToDated: Boolean,
        val isBackendUpdate: Boolean,
        val isReinstallAvailable: Boolean,
        val reinstallClicked: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val tryAgainClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val failPopupViewed: ActionFlow<suspend () -> Unit>,
        override val issueAfterUpdateClicked: ActionFlow<suspend () -> Unit>,
    ) : UpdateState()

    /**
     * Only this state carries updateClicked.
     */
    data class Available(
        val totalSize: Float,
        val isEnableUpdateButton: Boolean,
        val restrictionMessage: String,
        val availableVersion: String,
        val hasPartialUpdate: Boolean,
        val updateClicked: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val tryAgainClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val failPopupViewed: ActionFlow<suspend () -> Unit>,
        override val issueAfterUpdateClicked: ActionFlow<suspend () -> Unit>
    ) : UpdateState()

    data class UpdateInProgress(
        val stage: FirmwareUpdatingStage,
        val progress: Float,
        val progressLocalized: String,
        val timeToLeft: String,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val tryAgainClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val failPopupViewed: ActionFlow<suspend () -> Unit>,
        override val issueAfterUpdateClicked: ActionFlow<suspend () -> Unit>
    ) : UpdateState()

    /**
     * Being a data class, timestamp takes part in equals, so two Loading values that differ only
     * in timestamp are unequal.
     */
    data class Loading(
        val timestamp: Long,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val tryAgainClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val failPopupViewed: ActionFlow<suspend () -> Unit>,
        override val issueAfterUpdateClicked: ActionFlow<suspend () -> Unit>,
        val hasPartialUpdate: Boolean
    ) : UpdateState()
}
