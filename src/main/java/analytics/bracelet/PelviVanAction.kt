/*
 * Defines a closed set of band-settings actions under BandAction: events with no arguments are
 * singleton objects, while values to apply or results to deliver travel in immutable data classes.
 * Since the class is sealed, a when over PelviVanAction can be exhaustive. SendTestNotification
 * keeps its two-field constructor private and exposes only a one-argument one.
 */
package analytics.bracelet

import app.bracelet.model.BandConfig
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import java.util.Locale

sealed class PelviVanAction : BandAction {
    data class SetBandType(val type: BandType) : PelviVanAction()
    data object OpenStepGoalScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenStepGoalScreen"
        }
    }
    /**
     * targetSteps is stored as given; nothing here checks its range.
     */
    data class SetTargetSteps(val targetSteps: Int) : PelviVanAction()

    data object OpenPulseIntervalScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenPulseIntervalScreen"
        }
    }

    data object OpenFirmwareUpdateScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenFirmwareUpdateScreen"
        }
    }

    data object OpenBandLanguageScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenBandLanguageScreen"
        }
    }

    data class SetBandLanguage(val locale: Locale) : PelviVanAction()

    data object RequestBandConfig : PelviVanAction() {
        override fun toString(): String {
            return "RequestBandConfig"
        }
    }

    /**
     * Wraps the loaded BandConfig unchanged; equality follows BandConfig's own equals.
     */
    data class BandConfigLoaded(val bandConfig: BandConfig) : PelviVanAction()

    /**
     * Example: SendTestNotification("Battery low") holds title "Test notification" and message
     * "Battery low"; equality and hashCode still use both fields.
     */
    data class SendTestNotification private constructor(
        val title: String,
        val message: String,
    ) : PelviVanAction() {
        // The title is always fixed; only the message is supplied by callers.
        constructor(message: String) : this("Test notification", message)

        /**
         * Builds the same layout a data class prints, e.g. SendTestNotification(title=Test
         * notification, message=Battery low).
         */
        override fun toString(): String {
            return "SendTestNotification(title=" + title + ", message=" + message + ")"
        }
    }

    data object OpenSleepStatsPanelScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenSleepStatsPanelScreen"
        }
    }

    data object OpenSelraTixPanelScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenSelraTixPanelScreen"
        }
    }

    data object OpenHRStatsPanelScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenHRStatsPanelScreen"
        }
    }

    data object OpenHrvPanelScreen : PelviVanAction() {
        override fun toString(): String {
            return "OpenHrvPanelScreen"
        }
    }
}
