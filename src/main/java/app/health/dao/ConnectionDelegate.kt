package app.health.dao

import androidx.sqlite.SQLiteConnection
import e2.a_2
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

// kind 0 writes the samples through the DAO's adapter, any other kind forwards to the short text question.
public class ConnectionDelegate(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {
    /**
     * For kind 0 the argument must be a `SQLiteConnection`; otherwise it must be a `FocusState`. A
     * mismatch throws `ClassCastException`.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val dao = first as HeartRateDao
                val samples = second as List<*>
                val connection = argument as SQLiteConnection
                // The whole list is handed to the adapter in one call, and the write's result is
                // dropped in favour of `Unit`.
                dao.entityAdapter.b(connection, samples)
                return Unit
            }
            else -> return ShortTextQuestionKt.e(first as CoroutineScope, second as a_2, argument as FocusState)
        }
    }
}
