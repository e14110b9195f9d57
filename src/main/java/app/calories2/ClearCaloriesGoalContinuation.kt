package app.calories2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import rd2.a_2
import td2.k_2
import androidx.datastore.preferences.core.MutablePreferences
import y6.i_2

class ClearCaloriesGoalContinuation(
    arity: Int,
    completion: a_2<Any?>?,
) : k_2(arity, completion), Function2<MutablePreferences, a_2<Unit>, Any?> {
    /**
     * Set by create before the body runs; the body throws if it is still null.
     */
    var editor: MutablePreferences? = null

    override fun create(editor: Any?, completion: a_2<*>): a_2<Unit> {
        val continuation = ClearCaloriesGoalContinuation(2, completion as a_2<Any?>)
        continuation.editor = editor as MutablePreferences?
        return continuation
    }

    /**
     * Builds a fresh continuation through create, so each call gets its own editor, then runs the
     * body at once; the body never suspends.
     */
    override fun invoke(p1: MutablePreferences, p2: a_2<Unit>): Any? {
        return (create(p1, p2) as ClearCaloriesGoalContinuation).invokeSuspend(Unit)
    }

    /**
     * Uses a single editor call and then returns Unit, with no suspension point in between.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        editor!!.e(i_2.b("calorie_tracker_calorie_goal"))
        return Unit
    }
}
