package app.effects2

import io.getstream.chat.android.client.models.ConnectionState
import app.chat.factory.GlobalState
import app.ui.units.IntSizeValue

// kind selects which of the two functions this instance performs
class StateOrCastPredicate(val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = when (kind) {
        // Kind 0 checks for Connected; other kinds only cast p1 to IntSizeValue and return it.
        0 -> (p1 as GlobalState).braceletsState.connectionState is
            app.band.state.ConnectionState.Connected
        else -> p1 as IntSizeValue
    }
}
