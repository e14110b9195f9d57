/*
 * Models the screens of a firmware update flow as a closed set of four immutable data classes, so
 * a `when` over UpdateState can cover every case without an else branch. Each state carries its
 * own display values along with the user actions the screen may fire, each an ActionFlow of
 * suspending no-argument lambdas. Five actions sit on the base class and exist on every state,
 * while screenViewed is declared separately in each subclass and can only be read after narrowing.
 * Three states also offer a companion invoke that forwards its arguments by position to the
 * primary constructor.
 */
package app.actions

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import actions.ActionFlow

sealed class UpdateState {

    /**
     * Declared abstract, so each subclass must supply it as a constructor property, and code
     * holding only an UpdateState can read it without checking the subtype.
     */
    abstract val backClicked: ActionFlow<suspend () -> Unit>

    /**
     * Like backClicked, this and the three actions below are overridden in every subclass, so they
     * stay available whichever state is current.
     */
    abstract val tryAgainClicked: ActionFlow<suspend () -> Unit>
    abstract val supportClicked: ActionFlow<suspend () -> Unit>
    abstract val failPopupViewed: ActionFlow<suspend () -> Unit>
    abstract val issueAfterUpdateClicked: ActionFlow<suspend () -> Unit>

    /**
     * State carrying the current version and three flags, and adding reinstallClicked; data class
     * equality, copy and toString cover all eleven properties, the actions included.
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
    ) : UpdateState() {
        // The invoke forwards its arguments strictly by position, and seven of them share the type
        // ActionFlow<suspend () -> Unit>. Reordering the primary constructor would therefore still
        // compile but route actions into different fields, so both parameter lists must change
        // together.
        companion object {
            /**
             * BraceletsStateMapper's form: the same arguments in the same order under the other version's names
             * (its actions fill reinstallClicked, backClicked, screenViewed, tryAgainClicked, supportClicked,
             * failPopupViewed, issueAfterUpdateClicked in turn).
             */
            operator fun invoke(
                currentVersion: String,
                isUpdated: Boolean,
                isBandUpdateAvailable: Boolean,
                isReinstallAvailable: Boolean,
                onReinstall: ActionFlow<suspend () -> Unit>,
                onOpenOta: ActionFlow<suspend () -> Unit>,
                onUnderstand: ActionFlow<suspend () -> Unit>,
                onOpenMoreInfo: ActionFlow<suspend () -> Unit>,
                onViewInstructions: ActionFlow<suspend () -> Unit>,
                onRefresh: ActionFlow<suspend () -> Unit>,
                onClose: ActionFlow<suspend () -> Unit>,
            ): UpToDate = UpToDate(
                currentVersion, isUpdated, isBandUpdateAvailable, isReinstallAvailable, onReinstall, onOpenOta,
                onUnderstand, onOpenMoreInfo, onViewInstructions, onRefresh, onClose,
            )
        }
    }

    /**
     * Has no companion invoke, so it is built only through its primary constructor; updateClicked
     * is its state-specific action.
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

    /**
     * Carries the current stage, progress as a Float and two preformatted strings; the shown code
     * puts no range on progress.
     */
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
    ) : UpdateState() {
        /**
         * The ten arguments map in order onto the ten constructor parameters: the first four fill
         * stage, progress, progressLocalized and timeToLeft, and the six actions follow. Because
         * the actions share one type, only position decides which field each one fills.
         */
        companion object {
            /**
             * BraceletsStateMapper's form: the same arguments in the same order under the other version's names
             * (its actions fill backClicked, screenViewed, tryAgainClicked, supportClicked, failPopupViewed,
             * issueAfterUpdateClicked in turn).
             */
            operator fun invoke(
                title: FirmwareUpdatingStage,
                progress: Float,
                currentVersionNumber: String,
                timeLeftText: String,
                onMoreInfo: ActionFlow<suspend () -> Unit>,
                onInstallInForeground: ActionFlow<suspend () -> Unit>,
                onInstallOnBand: ActionFlow<suspend () -> Unit>,
                onHardwareMissingWarning: ActionFlow<suspend () -> Unit>,
                onOpenOta: ActionFlow<suspend () -> Unit>,
                onUnderstand: ActionFlow<suspend () -> Unit>,
            ): UpdateInProgress = UpdateInProgress(
                title, progress, currentVersionNumber, timeLeftText, onMoreInfo, onInstallInForeground,
                onInstallOnBand, onHardwareMissingWarning, onOpenOta, onUnderstand,
            )
        }
    }

    /**
     * Data class equality includes timestamp, so two Loading values whose other properties are all
     * equal still differ when their timestamps differ.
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
    ) : UpdateState() {
        /**
         * The Boolean comes last in both this invoke and the constructor, so
         * hasPartialResourcesUpdate lands in hasPartialUpdate, while showData fills timestamp.
         */
        companion object {
            /**
             * BraceletsStateMapper's form: the same arguments in the same order under the other version's names
             * (its actions fill backClicked, screenViewed, tryAgainClicked, supportClicked, failPopupViewed,
             * issueAfterUpdateClicked in turn).
             */
            operator fun invoke(
                showData: Long,
                onRefresh: ActionFlow<suspend () -> Unit>,
                onBackgroundUpdate: ActionFlow<suspend () -> Unit>,
                onForegroundUpdate: ActionFlow<suspend () -> Unit>,
                onOpenOta: ActionFlow<suspend () -> Unit>,
                onUnderstand: ActionFlow<suspend () -> Unit>,
                onClose: ActionFlow<suspend () -> Unit>,
                hasPartialResourcesUpdate: Boolean,
            ): Loading = Loading(
                showData, onRefresh, onBackgroundUpdate, onForegroundUpdate, onOpenOta, onUnderstand, onClose,
                hasPartialResourcesUpdate,
            )
        }
    }
}
