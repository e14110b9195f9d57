package app.database.queries

import app.sqlite.b_2
import kotlin.jvm.functions.Function1

class ProgramProgressDeleter(
    val programKey: String
) : Function1<b_2, Unit> {

    override fun invoke(_connection: b_2) {
        val statement = _connection.K1("DELETE FROM VelreRixWorkoutsProgress WHERE program_key = ?")
        try {
            statement.c2(1, programKey)
            statement.F1()
        } finally {
            // Closing in finally releases the statement even when the steps inside the try throw.
            statement.close()
        }
    }
}
