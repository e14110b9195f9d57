package app.calories2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import rd2.a_2
import td2.k_2
import androidx.datastore.preferences.core.MutablePreferences
import y6.i_2

class ClearMacrosDataContinuation(
    arity: Int,
    completion: a_2<Any?>?,
) : k_2(arity, completion), Function2<MutablePreferences, a_2<Unit>, Any?> {
    var editor: MutablePreferences? = null

    /**
     * Each call builds a separate continuation holding its own editor, so runs never share state.
     */
    override fun create(editor: Any?, completion: a_2<*>): a_2<Unit> {
        val continuation = ClearMacrosDataContinuation(2, completion as a_2<Any?>)
        continuation.editor = editor as MutablePreferences?
        return continuation
    }

    override fun invoke(p1: MutablePreferences, p2: a_2<Unit>): Any? {
        return (create(p1, p2) as ClearMacrosDataContinuation).invokeSuspend(Unit)
    }

    /**
     * Uses i_2.d for the key, not i_2.b as the calorie goal clear does.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        editor!!.e(i_2.d("calorie_tracker_macros_goal"))
        return Unit
    }
}
