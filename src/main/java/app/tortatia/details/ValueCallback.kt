package app.tortatia.details

import androidx.compose.runtime.MutableIntState

/**
 * Callback holding two behaviours selected by [kind]: 0 stores an int into a [MutableIntState]
 * while it is still 0, any other kind compares the argument's reference with [target].
 */
class ValueCallback(val kind: Int, val target: Any) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val state = target as MutableIntState
            val next = value as Int
            // Only the first non-zero value is kept. Reporting 0 leaves the state open for a later
            // value.
            if (state.intValue == 0) {
                state.intValue = next
            }
            // Kind 0 returns Unit, while other kinds return a Boolean.
            Unit
        }
        else -> {
            val reference = target as x2.r1_2
            (value as x2.x1_2).b == reference
        }
    }
}
