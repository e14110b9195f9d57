package app.database.queries

import app.sqlite.b_2
import kotlin.jvm.functions.Function1

class ListWriteAction(
    val repository: TrainingDaoImpl,
    val items: List<*>
) : Function1<b_2, Unit> {

    override fun invoke(_connection: b_2) {
        // Uses the caller's connection; no connection is opened or closed here.
        repository.workoutFinishedEventInsertionAdapter.insert(_connection, items)
    }
}
