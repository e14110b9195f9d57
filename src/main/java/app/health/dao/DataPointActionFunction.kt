/*
 * Bundles four unrelated one-argument actions behind a single Function1, where the integer id
 * picks the branch in invoke and fixes what p1 must hold. Id 0 deletes FenmeToHistory rows for a
 * HealthDataPointSource on a given connection. Id 1 forwards a loaded ticket form to
 * CreateTicketViewModel.h. Id 2 pushes a progress value into a header view state. Any other id
 * builds a GuidanceViewState from a SessionState2. Each branch casts both p1 and the argument, so
 * a mismatched id, p1 or argument throws ClassCastException.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import app.chat.header.HeaderViewModelRef
import app.chat.factory.GlobalState
import actions.ActionFlow
import guidance.GuidanceViewState
import data.session.SessionState2
import data.session.articleClickedFlow
import data.session.articlesFlow
import data.session.backPressedFlow

internal class DataPointActionFunction(
    private val id: Int,
    private val p1: Any?,
) : Function1<Any?, Any?> {
    /**
     * Always produces the id-0 instance with the source as p1, so invoke on it deletes that
     * source's rows.
     */
    constructor(dao: FenmeToDaoImpl, source: HealthDataPointSource) : this(0, source)

    private fun deleteBySource(_connection: SQLiteConnection) {
        val _sql: String = "DELETE FROM FenmeToHistory WHERE source = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // The finally block closes the statement even when the cast, the conversion or the
            // step throws.
            val _tmpSource: String = FenmeToDaoImpl.sourceToString((p1 as HealthDataPointSource))
            _stmt.bindText(1, _tmpSource)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    private fun updateTicketForm(loadedState: CreateTicketViewModel.CreateTicketFormUiState.Content): Any? {
        return CreateTicketViewModel.h((p1 as CreateTicketViewModel), loadedState)
    }

    private fun updateProgress(progress: Float) {
        (p1 as HeaderViewModelRef).viewState.setProgress(progress)
    }

    /**
     * The GlobalState argument only selects this branch through its cast; the view state is built
     * entirely from p1.
     */
    private fun createViewState(globalState: GlobalState): GuidanceViewState {
        val viewModel = p1 as SessionState2
        val articles = ActionFlow(scope = null, onAction = articlesFlow(viewModel))
        // The viewed list is read once, when the view state is created.
        val viewedList = viewModel.viewedState.value
        val updateArticle = ActionFlow(scope = null, onAction = articleClickedFlow(viewModel))
        val backPress = ActionFlow(scope = null, onAction = backPressedFlow(viewModel))
        return GuidanceViewState(viewedList,articles,updateArticle,backPress)
    }

    /**
     * Branches 0 and 2 return Unit because their helpers return nothing, while branch 1 and the
     * else branch pass on their helper's value.
     */
    override operator fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            deleteBySource(arg as SQLiteConnection)
            Unit
        }
        1 -> updateTicketForm(arg as CreateTicketViewModel.CreateTicketFormUiState.Content)
        2 -> {
            updateProgress(arg as Float)
            Unit
        }
        else -> createViewState(arg as GlobalState)
    }
}
