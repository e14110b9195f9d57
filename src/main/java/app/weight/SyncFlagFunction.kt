/*
 * Behaves according to the kind fixed at construction. Kind 0 returns a Boolean: whether a
 * GlobalState's weight screen is Supported with Initial data. Any other kind casts its argument to
 * User and returns Unit.
 */
package app.weight

import app.chat.factory.GlobalState
import io.getstream.chat.android.models.User

class SyncFlagFunction(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        when (kind) {
            0 -> {
                val globalState = it as GlobalState
                val weightScreenState: WeightScreenState = globalState.healthMetricsState.weightState.weightScreenState
                return weightScreenState is WeightScreenState.Supported && weightScreenState.dataState is WeightDataState.Initial
            }
            else -> {
                (it as User)
                return Unit
            }
        }
    }
}
