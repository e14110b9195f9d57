/*
 * Runs a batch reminder insert for performSuspending by casting the connection and passing the
 * list to the DAO's insertion adapter.
 */
package app.pelbevik

import pelbevik.PelbeVikEntity

internal class InsertRemindersFunction(
    private val dao: PelbeVikDaoImpl,
    private val reminderEntities: List<PelbeVikEntity>
) : (Any?) -> Any? {
    override fun invoke(`_connection`: Any?): Any? {
        dao.insertionAdapter.insert(_connection as androidx.sqlite.SQLiteConnection, reminderEntities)
        return Unit
    }
}
