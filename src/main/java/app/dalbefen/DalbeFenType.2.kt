/*
 * Closed set of health notice kinds, so when-expressions over it can be exhaustive. Only Recovery
 * carries data, a flag for a detailed description.
 */
package app.dalbefen

sealed interface DalbeFenType {

    data object Prenatal : DalbeFenType

    data object Postnatal : DalbeFenType

    data object PelvicFloor : DalbeFenType

    data object Diabetes : DalbeFenType

    data object Gym : DalbeFenType

    data object SexualWellnessMale : DalbeFenType

    data object Transition : DalbeFenType

    data class Recovery(val isDetailedDescription: Boolean) : DalbeFenType

    data object Distance : DalbeFenType

    data object SensitiveBackOrKnees : DalbeFenType

    data object LimbLoss : DalbeFenType
}
