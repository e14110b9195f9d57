package app.calories2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearMacrosDataContinuation(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {
    var editor: MutablePreferences? = null

    /**
     * Each call builds a separate continuation holding its own editor, so runs never share state.
     */
    override fun create(editor: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ClearMacrosDataContinuation(2, completion as Continuation<Any?>)
        continuation.editor = editor as MutablePreferences?
        return continuation
    }

    override fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ClearMacrosDataContinuation).invokeSuspend(Unit)
    }

    /**
     * Uses stringPreferencesKey for the key, not intPreferencesKey as the calorie goal clear does.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        editor!!.e(stringPreferencesKey("calorie_tracker_macros_goal"))
        return Unit
    }
}
