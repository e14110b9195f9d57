package app.workout.distance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Shared lambda body: kind 0 sets a Unit semantics property, any other kind runs the given action.
class ActionLambda(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 needs a SemanticsPropertyReceiver argument.
            val receiver = p1 as SemanticsPropertyReceiver
            receiver[androidx.compose.ui.semantics.SemanticsProperties.InvisibleToUser] = Unit
            Unit
        }

        else -> {
            // Other kinds need a no-argument function.
            val block = p1 as () -> Unit
            block()
            Unit
        }
    }
}
