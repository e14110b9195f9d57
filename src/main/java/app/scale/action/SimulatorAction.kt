package app.scale.action

import config.ScaleSimulatorConfig

/**
 * Any two instances are equal, since no field distinguishes them.
 */
sealed class SimulatorAction : ConsentAction {

    data object DisableSimulator : SimulatorAction()

    data class EnableSimulator(
        val config: ScaleSimulatorConfig
    ) : SimulatorAction()

    class SetScaleConnectionStatus : SimulatorAction() {
        override fun equals(other: Any?): Boolean = this === other || other is SetScaleConnectionStatus

        // No status value is stored, so all instances share one hash code.
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Prints a null status because no status value is stored.
         */
        override fun toString(): String = "SetScaleConnectionStatus(scaleConnectionStatus=null)"
    }

    class UpdateMeasurementResult : SimulatorAction() {
        /**
         * Likewise, all instances compare equal to one another.
         */
        override fun equals(other: Any?): Boolean = this === other || other is UpdateMeasurementResult

        // No result value is stored, so all instances share one hash code.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "UpdateMeasurementResult(measurementResult=null)"
    }
}
