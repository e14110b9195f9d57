/*
 * The closed set of health notice kinds that buildNotices can return. Only Recovery carries data:
 * a flag that picks the detailed or the short description.
 */
package app.dalbefen

internal sealed class DalbeFenType {
    data class Recovery(val isDetailedDescription: Boolean) : DalbeFenType()
    object SensitiveBackOrKnees : DalbeFenType()
    object Prenatal : DalbeFenType()
    object Postnatal : DalbeFenType()
    object LimbLoss : DalbeFenType()
    object Transition : DalbeFenType()
    object PelvicFloor : DalbeFenType()
    object Diabetes : DalbeFenType()
    object Gym : DalbeFenType()
    object Distance : DalbeFenType()
    object SexualWellnessMale : DalbeFenType()
}
