package app.collections

import androidx.compose.runtime.MutableState
import app.miberio.dsl.InStateBuilderBlock

class WelreRioViewStateMapper(val kind: Int, val payload: Any) : (Any?) -> Unit {
    // kind 0 registers the refresh handler, any other kind flips the held boolean state
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 expects a builder block as the argument and FeatureComponents as the payload;
            // otherwise the casts throw.
            0 -> (arg as InStateBuilderBlock).addUnordered(RefreshWorkoutsHandler(dependencies = payload as FeatureComponents))
            else -> {
                val e = payload as MutableState<Boolean>
                // The argument must be a Boolean, but the new value comes from the held state.
                arg as Boolean
                e.value = !e.value
            }
        }
    }
}
