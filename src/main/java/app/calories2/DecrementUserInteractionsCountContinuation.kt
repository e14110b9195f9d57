package app.calories2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class DecrementUserInteractionsCountContinuation(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {
    var editor: MutablePreferences? = null

    override fun create(editor: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DecrementUserInteractionsCountContinuation(2, completion as Continuation<Any?>)
        continuation.editor = editor as MutablePreferences?
        return continuation
    }

    override fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DecrementUserInteractionsCountContinuation).invokeSuspend(Unit)
    }

    /**
     * Reads the count and writes it back in one body with no suspension point in between.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // For example, 3 becomes 2, a missing count or 0 becomes 0, and a stored -2 becomes 0 as
        // well.
        val key = intPreferencesKey("calorie_tracker_user_interactions_count")
        // A missing count is treated as 1, so it ends at 0; the count never goes below 0.
        val current = editor!!.b(key) ?: 1
        editor!!.g(key, (current - 1).coerceAtLeast(0))
        return Unit
    }
}
