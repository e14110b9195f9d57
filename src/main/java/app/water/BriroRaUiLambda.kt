/*
 * Variant 0 is a predicate that holds while the tracker is Initial and the user properties have
 * loaded with a valid user. Any other variant fills a LazyListScope and returns Unit.
 */
package app.water

import app.chat.factory.GlobalState
import profilesync.LoadState
import androidx.compose.foundation.lazy.LazyListScope

// Shared lambda class; variant selects which body runs.
class BriroRaUiLambda(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> with(p1 as GlobalState) {
                val userState = userState.userPropertiesState
                briroRaState is BriroRaState.Initial &&
                    userState is LoadState.Loaded &&
                    userState.user.isValid
            }

            else -> {
                (p1 as LazyListScope).run {
                    item { headline() }
                    item { info() }
                    // This always emits exactly three rows, indexed 0 to 2.
                    items(3) { waterIntakeHistoryStateItem(it) }
                }
                Unit
            }
        }
    }
}
