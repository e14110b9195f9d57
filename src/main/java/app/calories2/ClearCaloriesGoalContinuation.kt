package app.calories2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class ClearCaloriesGoalContinuation(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {
    /**
     * Set by create before the body runs; the body throws if it is still null.
     */
    var editor: MutablePreferences? = null

    override fun create(editor: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ClearCaloriesGoalContinuation(2, completion as Continuation<Any?>)
        continuation.editor = editor as MutablePreferences?
        return continuation
    }

    /**
     * Builds a fresh continuation through create, so each call gets its own editor, then runs the
     * body at once; the body never suspends.
     */
    override fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ClearCaloriesGoalContinuation).invokeSuspend(Unit)
    }

    /**
     * Uses a single editor call and then returns Unit, with no suspension point in between.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        editor!!.e(intPreferencesKey("calorie_tracker_calorie_goal"))
        return Unit
    }
}
