package app.database.queries

import app.sqlite.b_2
import kotlin.jvm.functions.Function1

class ArrayListWriteAction(
    val repository: TrainingDaoImpl,
    val items: ArrayList<*>
) : Function1<b_2, Unit> {

    override fun invoke(_connection: b_2) {
        // The list is handed over as is; element types are not checked here.
        repository.fitnessExerciseInsertionAdapter.insert(_connection, items)
    }
}
