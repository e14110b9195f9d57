/*
 * Declares band activation commands: only activate suspends. Four of the other five return Unit?,
 * so a caller may get null back and must not assume a non-null result.
 */
package app.bracelet

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import hardware.state.HardwareState

interface BraceletActivationActions {

    /**
     * The hardware state is supplied on each call, not held by the
     * implementer.
     */
    suspend fun activate(
        source: BraceletActivationSource,
        isScheduled: Boolean,
        hardwareState: HardwareState,
    )

    fun setAutoSync(enabled: Boolean, showSettings: Boolean): Unit?

    fun updateConsent(source: BraceletActivationSource, type: ConsentType, isAgreed: Boolean): Unit?

    fun setNotificationsEnabled(
        source: BraceletActivationSource,
        isSystemEnabled: Boolean,
        showPermission: Boolean
    ): Unit?

    fun clearActivation()

    /**
     * Takes the activation source, whereas clearActivation takes no arguments.
     */
    fun dismissActivation(source: BraceletActivationSource): Unit?
}
