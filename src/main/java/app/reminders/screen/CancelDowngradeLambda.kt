/*
 * Acts as one function object whose branch is picked by kind: 0 sets a semantics content
 * description and returns Unit, 1 sets b on a b2_2 to true and returns Unit, and any other kind
 * maps a BadHabit to a lowercase tag string.
 */
package app.reminders.screen

import com.jalvivo.obvibex.domainuser.models.BadHabit
import app.regex.b2_2
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CancelDowngradeLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Allow reminders"
            Unit
        }

        1 -> {
            (p1 as b2_2).b = true
            Unit
        }

        else -> when ((p1 as BadHabit)) {
            // The when is exhaustive over BadHabit, so a new constant fails compilation until it
            // gets a tag. MIDNIGHT maps to midnight_snacks rather than to its own name.
            BadHabit.SALT -> "salt"
            BadHabit.LITTLE_REST -> "rest"
            BadHabit.SWEET_TOOTH -> "sweet"
            BadHabit.SODA -> "soda"
            BadHabit.MIDNIGHT -> "midnight_snacks"
            BadHabit.NONE -> "none"
        }
    }
}
