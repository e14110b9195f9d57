/*
 * Mode 0 reads every QuestionStates row into QuestionStateEntity objects and closes the statement
 * in finally. Any other mode is a GlobalState predicate. It is true only when pridaTroState is
 * Resolved and norteTixState's versionedContentState is Loaded.
 */
package app.persistence.state

import braratix.NorteTixState
import app.progress.model.QuestionStateEntity
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState

class QuestionStateQuery(private val mode: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> {
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("SELECT `QuestionStates`.`id` AS `id`, `QuestionStates`.`entered_text` AS `entered_text` FROM QuestionStates")
            try {
                val destination = ArrayList<QuestionStateEntity>()
                // Unlike the chapter date columns, entered_text is read with getText without an
                // isNull check.
                while (statement.step()) {
                    destination.add(
                        QuestionStateEntity(
                            id = statement.getText(0),
                            enteredText = statement.getText(1)
                        )
                    )
                }
                destination as List<QuestionStateEntity>
            } finally {
                statement.close()
            }
        }
        else -> {
            val globalState = p1 as GlobalState
            // The && stops at the first failed check, so the norteTix state is only examined once
            // pridaTroState is Resolved.
            globalState.pridaTroState is PridaTroState.Resolved &&
                globalState.norteTixState.versionedContentState is NorteTixState.Loaded
        }
    }
}
