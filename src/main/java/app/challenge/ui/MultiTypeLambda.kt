/*
 * A single Function1<Any, Any> class whose behaviour depends on an Int kind and one captured
 * value. invoke casts both the captured value and its argument to fit the chosen kind. A wrong
 * type throws ClassCastException at the time of the call.
 */
package app.challenge.ui

import androidx.compose.ui.layout.LayoutCoordinates

import io.getstream.chat.android.models.Poll

import kotlin.jvm.internal.Ref

class MultiTypeLambda(
    private val kind: Int,
    private val value: Any,
): Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val onHeightMeasured: (Int) -> Unit = this.value as (Int) -> Unit
                // Nothing is reported when the node has no parent or grandparent. For example, y =
                // 120 in the grandparent and height 40 reports 160.
                val coordinates: LayoutCoordinates = value as LayoutCoordinates
                // Reports the bottom edge of the node measured in its grandparent's coordinates
                coordinates.parentLayoutCoordinates?.let { parent ->
                    parent.parentLayoutCoordinates?.let { ancestor ->
                        onHeightMeasured(ancestor.localPositionOf(coordinates).y.toInt() + coordinates.size.height)
                    }
                }
                // Unit is returned explicitly so this branch still matches the Any return type.
                Unit
            }
            else -> {
                val privateExploreRef: Ref.ObjectRef<Poll> = this.value as Ref.ObjectRef<Poll>
                val pollCreationState: String = value as String
                // The ref's element is read when invoke runs, so a write to the ref made before
                // the call is what gets returned.
                privateExploreRef.element
            }
        }
    }
}
