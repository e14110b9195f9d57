/*
 * Backs the progress DAO with hand-bound SQL over two tables: VelreRixWorkoutsProgress, whose rows
 * are matched on program key, revision, day, activity and session, and ProgramProgressSessions,
 * which holds each session's status, program and creation time. Reads pass performSuspending the
 * read-only flag without a transaction, and deletes, inserts and updates pass the opposite pair,
 * so each write runs inside a transaction. Writes go through statement helpers or through adapters
 * built once in init, whose bind methods fill placeholders by position. Reads either delegate to
 * query objects or use readProgress, which finds columns by name. SessionStatus is stored as its
 * upper-case name through statusName and read back through parseStatus.
 */
package app.database.queries

import androidx.room.RoomDatabase
import app.progress2.ProgramProgressSessionEntity
import app.progress2.VelreRixWorkoutProgressEntity
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.converters.parseOffsetDateTime
import app.converters.formatOffsetDateTime
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import kotlin.reflect.KClass

/**
 * Progress rows and progress sessions. Every method runs through
 * performSuspending on __db.
 */
public class ProgressSessionDaoImpl(
    __db: RoomDatabase,
) : ProgressSessionDao() {
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR IGNORE, so insertProgress leaves an existing row in place when a new row
     * collides with it on a table constraint.
     */
    private val __insertAdapterOfVelreRixWorkoutProgressEntity:
            ProgressInsertIgnoreAdapter

    private val __upsertAdapterOfVelreRixWorkoutProgressEntity:
            EntityUpsertAdapter<VelreRixWorkoutProgressEntity>

    /**
     * Inserts a session and, when Room's upsert hits a unique-constraint conflict on that insert,
     * falls back to SessionUpdateAdapter for the same entity.
     */
    private val __upsertAdapterOfProgramProgressSessionEntity:
            EntityUpsertAdapter<ProgramProgressSessionEntity>

    /** The sessions' upsert, as the merged insert lambda (limitations' MapperLambda, kind 1) calls it. */
    internal val progressUpsertAdapter: EntityUpsertAdapter<ProgramProgressSessionEntity>
        get() = __upsertAdapterOfProgramProgressSessionEntity

    /**
     * The adapters are created once here and reused by every later call.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfVelreRixWorkoutProgressEntity =
                ProgressInsertIgnoreAdapter()
        this.__upsertAdapterOfVelreRixWorkoutProgressEntity =
                EntityUpsertAdapter(
                        entityInsertAdapter = ProgressInsertAdapter(),
                        updateAdapter = ProgressUpdateAdapter()
                )
        this.__upsertAdapterOfProgramProgressSessionEntity =
                EntityUpsertAdapter(
                        entityInsertAdapter = SessionInsertAdapter(),
                        updateAdapter = SessionUpdateAdapter()
                )
    }

    /**
     * Hands deletion by program key to ProgramProgressDeleter inside a write transaction.
     */
    public override suspend fun deleteSession(programKey: String) {
        performSuspending(__db, false, true) { _connection ->
            ProgramProgressDeleter(programKey)(_connection)
        }
    }

    /**
     * Deletes from ProgramProgressSessions alone, matching one id; an unknown id deletes nothing.
     */
    public override suspend fun deleteSessionById(sessionId: String) {
        performSuspending(__db, false, true) { _connection ->
            ExecuteTextArgs("DELETE FROM ProgramProgressSessions WHERE id = ?", listOf(sessionId))(_connection)
        }
    }

    public override suspend fun deleteSessionsByKeys(
        programKey: String,
        programRevision: String,
    ) {
        performSuspending(__db, false, true) { _connection ->
            DeleteVersionedProgressQuery(programKey, programRevision)(_connection)
        }
    }

    /**
     * Rows are inserted one by one through the ignore adapter within a single transaction; an
     * empty list inserts no row.
     */
    public override suspend fun insertProgress(
        progress: ArrayList<VelreRixWorkoutProgressEntity>,
    ) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfVelreRixWorkoutProgressEntity.insert(_connection, progress)
        }
    }

    /**
     * Runs the same OpenProgressSessionsQuery as getOpenSessions, so both calls go through
     * identical code.
     */
    public override suspend fun getActiveSessions(): List<ProgramProgressSessionEntity> =
            performSuspending(__db, true, false) { _connection ->
                OpenProgressSessionsQuery(this)(_connection)
            }

    /**
     * AllProgressQuery is itself the connection block, so no lambda wrapper is needed here.
     */
    public override suspend fun getAllProgress(): List<VelreRixWorkoutProgressEntity> =
            performSuspending(__db, true, false, AllProgressQuery())

    /**
     * Reuses the id-list query object, passing an empty argument list to go with a SQL string that
     * has no placeholders.
     */
    public override suspend fun getAllSessions(): List<ProgramProgressSessionEntity> =
            performSuspending(__db, true, false) { _connection ->
                QuerySessionsByIdsQuery("SELECT * FROM ProgramProgressSessions", ArrayList(), this)(_connection)
            }

    public override suspend fun getOpenSessions(): List<ProgramProgressSessionEntity> =
            performSuspending(__db, true, false) { _connection ->
                OpenProgressSessionsQuery(this)(_connection)
            }

    /**
     * Returns progress rows, not sessions: every VelreRixWorkoutsProgress row whose program_key
     * equals the argument.
     */
    public override suspend fun getSessionsByProgramKey(programKey: String):
            List<VelreRixWorkoutProgressEntity> =
            performSuspending(__db, true, false) { _connection ->
                readProgress(_connection, "SELECT * FROM VelreRixWorkoutsProgress WHERE program_key = ?", programKey)
            }

    /**
     * Status is matched as stored text, so callers must pass names such as OPEN exactly as
     * statusName writes them; the inner join drops progress rows whose session_id has no session
     * row.
     */
    public override suspend fun getSessionsByStatus(status: String):
            List<VelreRixWorkoutProgressEntity> =
            performSuspending(__db, true, false) { _connection ->
                readProgress(_connection, "SELECT VelreRixWorkoutsProgress.* FROM VelreRixWorkoutsProgress INNER JOIN ProgramProgressSessions ON VelreRixWorkoutsProgress.session_id = ProgramProgressSessions.id WHERE ProgramProgressSessions.status = ?", status)
            }

    /**
     * SessionByIdQuery yields one session or null, and listOfNotNull turns that into a one-element
     * list or an empty list.
     */
    public override suspend fun getProgressByKey(sessionId: String):
            List<ProgramProgressSessionEntity> =
            performSuspending(__db, true, false) { _connection ->
                listOfNotNull(SessionByIdQuery(sessionId, this)(_connection))
            }

    /**
     * The SQL is built before entering performSuspending because its placeholder count depends on
     * the list: three ids give IN (?,?,?).
     */
    public override suspend fun getSessionsByIds(sessionIds: ArrayList<String>):
            List<ProgramProgressSessionEntity> {
        val _stringBuilder: StringBuilder =
                StringBuilder("SELECT * FROM ProgramProgressSessions WHERE id in (")
        // one bind placeholder per id in the IN clause
        appendPlaceholders(_stringBuilder, sessionIds.size)
        // With an empty list the clause becomes IN (), which SQLite accepts and which matches no
        // rows.
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            QuerySessionsByIdsQuery(_sql, sessionIds, this)(_connection)
        }
    }

    /**
     * The body is the same as setSessionStatus: both hand the status and the id to
     * UpdateSessionStatusAction in a write transaction.
     */
    public override suspend fun updateSessionStatus(sessionId: String,
            status: SessionStatus) {
        performSuspending(__db, false, true) { _connection ->
            UpdateSessionStatusAction(this, status, sessionId)(_connection)
        }
    }

    public override suspend fun setSessionStatus(sessionId: String, status: SessionStatus) {
        performSuspending(__db, false, true) { _connection ->
            UpdateSessionStatusAction(this, status, sessionId)(_connection)
        }
    }

    public override suspend fun updateProgressSessionKeys(
        oldSessionId: String,
        newSessionId: String,
        programRevision: String,
    ) {
        // The arguments follow placeholder order (new id, revision, then old id), so every
        // progress row of the old session moves to the new session and takes the given revision;
        // this statement updates VelreRixWorkoutsProgress only.
        performSuspending(__db, false, true) { _connection ->
            ExecuteTextArgs("UPDATE VelreRixWorkoutsProgress SET session_id = ?, program_revision = ? WHERE session_id = ?", listOf(newSessionId, programRevision, oldSessionId))(_connection)
        }
    }

    /**
     * Calls the private overload that takes the connection first; the two overloads differ in
     * their parameters, so this is not recursion.
     */
    public override suspend fun deleteSessionsByIds(sessionIds: List<String>) {
        performSuspending(__db, false, true) { _connection ->
            deleteSessionsByIds(_connection, sessionIds)
        }
    }

    /**
     * Each session is inserted, or updated by id when it already exists, as the upsert adapter
     * decides for each entity.
     */
    public override suspend fun insertSessions(sessions: List<ProgramProgressSessionEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfProgramProgressSessionEntity.upsert(_connection, sessions)
        }
    }

    /**
     * Shares its column list and binding with ProgressInsertAdapter; the two differ only in the OR
     * IGNORE conflict clause.
     */
    private inner class ProgressInsertIgnoreAdapter() :
            EntityInsertAdapter<VelreRixWorkoutProgressEntity>() {
        protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `VelreRixWorkoutsProgress` (`program_key`,`program_revision`,`entry_day_id`,`entry_activity_id`,`duration`,`date_time`,`session_id`,`synced`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: VelreRixWorkoutProgressEntity) {
            statement.bindText(1, entity.programKey)
            statement.bindText(2, entity.programRevision)
            statement.bindText(3, entity.programDayId)
            statement.bindText(4, entity.programActivityId)
            // A null duration is bound as SQL NULL rather than 0, which matches how the readers
            // map NULL back to null.
            val _tmpDurationSeconds: Int? = entity.durationSeconds
            if (_tmpDurationSeconds == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpDurationSeconds.toLong())
            }
            val _tmp: String? = formatOffsetDateTime(entity.dateTime)
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            statement.bindText(7, entity.sessionId)
            // Booleans are stored as 1 or 0, and the readers turn them back with a nonzero test.
            val _tmp_1: Int = if (entity.synced) 1 else 0
            statement.bindLong(8, _tmp_1.toLong())
        }
    }

    private inner class ProgressInsertAdapter() :
            EntityInsertAdapter<VelreRixWorkoutProgressEntity>() {
        protected override fun createQuery(): String =
                "INSERT INTO `VelreRixWorkoutsProgress` (`program_key`,`program_revision`,`entry_day_id`,`entry_activity_id`,`duration`,`date_time`,`session_id`,`synced`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: VelreRixWorkoutProgressEntity) {
            statement.bindText(1, entity.programKey)
            statement.bindText(2, entity.programRevision)
            statement.bindText(3, entity.programDayId)
            statement.bindText(4, entity.programActivityId)
            val _tmpDurationSeconds: Int? = entity.durationSeconds
            if (_tmpDurationSeconds == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpDurationSeconds.toLong())
            }
            val _tmp: String? = formatOffsetDateTime(entity.dateTime)
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            statement.bindText(7, entity.sessionId)
            val _tmp_1: Int = if (entity.synced) 1 else 0
            statement.bindLong(8, _tmp_1.toLong())
        }
    }

    /**
     * Bind slots 1 to 8 set the new values, and slots 9 to 13 bind the same entity's key fields
     * for the WHERE clause; because the key columns are set to the values they are matched on,
     * only duration, date_time and synced can change.
     */
    private inner class ProgressUpdateAdapter() :
            EntityDeleteOrUpdateAdapter<VelreRixWorkoutProgressEntity>() {
        protected override fun createQuery(): String =
                "UPDATE `VelreRixWorkoutsProgress` SET `program_key` = ?,`program_revision` = ?,`entry_day_id` = ?,`entry_activity_id` = ?,`duration` = ?,`date_time` = ?,`session_id` = ?,`synced` = ? WHERE `program_key` = ? AND `program_revision` = ? AND `entry_day_id` = ? AND `entry_activity_id` = ? AND `session_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: VelreRixWorkoutProgressEntity) {
            statement.bindText(1, entity.programKey)
            statement.bindText(2, entity.programRevision)
            statement.bindText(3, entity.programDayId)
            statement.bindText(4, entity.programActivityId)
            val _tmpDurationSeconds: Int? = entity.durationSeconds
            if (_tmpDurationSeconds == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpDurationSeconds.toLong())
            }
            val _tmp: String? = formatOffsetDateTime(entity.dateTime)
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            statement.bindText(7, entity.sessionId)
            val _tmp_1: Int = if (entity.synced) 1 else 0
            statement.bindLong(8, _tmp_1.toLong())
            statement.bindText(9, entity.programKey)
            statement.bindText(10, entity.programRevision)
            statement.bindText(11, entity.programDayId)
            statement.bindText(12, entity.programActivityId)
            statement.bindText(13, entity.sessionId)
        }
    }

    /**
     * Status is written as text from statusName, and when formatOffsetDateTime returns null for
     * createdAt, created_at gets NULL.
     */
    private inner class SessionInsertAdapter() : EntityInsertAdapter<ProgramProgressSessionEntity>() {
        protected override fun createQuery(): String =
                "INSERT INTO `ProgramProgressSessions` (`id`,`status`,`program_key`,`program_revision`,`created_at`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ProgramProgressSessionEntity) {
            statement.bindText(1, entity.sessionId)
            val _tmp: String = statusName(entity.status)
            statement.bindText(2, _tmp)
            statement.bindText(3, entity.programKey)
            statement.bindText(4, entity.programRevision)
            val _tmp_1: String? = formatOffsetDateTime(entity.createdAt)
            if (_tmp_1 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp_1)
            }
        }
    }

    /**
     * Binds sessionId both to SET id and to the WHERE id in slot 6, so an update keeps the
     * session's id and overwrites its status, program fields and created_at.
     */
    private inner class SessionUpdateAdapter() :
            EntityDeleteOrUpdateAdapter<ProgramProgressSessionEntity>() {
        protected override fun createQuery(): String =
                "UPDATE `ProgramProgressSessions` SET `id` = ?,`status` = ?,`program_key` = ?,`program_revision` = ?,`created_at` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ProgramProgressSessionEntity) {
            statement.bindText(1, entity.sessionId)
            val _tmp: String = statusName(entity.status)
            statement.bindText(2, _tmp)
            statement.bindText(3, entity.programKey)
            statement.bindText(4, entity.programRevision)
            val _tmp_1: String? = formatOffsetDateTime(entity.createdAt)
            if (_tmp_1 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp_1)
            }
            statement.bindText(6, entity.sessionId)
        }
    }

    /**
     * Writes the enum's upper-case name; the when covers all three constants, so adding a constant
     * stops this from compiling until the new one is mapped.
     */
    fun statusName(status: SessionStatus): String = when(status) {
        SessionStatus.OPEN -> "OPEN"
        SessionStatus.CLOSED -> "CLOSED"
        SessionStatus.COMPLETED -> "COMPLETED"
    }

    /**
     * Inverse of statusName and case-sensitive: lower-case open, or any other unlisted text,
     * throws IllegalArgumentException naming the value.
     */
    fun parseStatus(status: String): SessionStatus = when(status) {
        "OPEN" -> SessionStatus.OPEN
        "CLOSED" -> SessionStatus.CLOSED
        "COMPLETED" -> SessionStatus.COMPLETED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                status)
    }

    /**
     * Builds one placeholder per id, so two ids give IN (?,?), and passes the ids as text
     * arguments in the same order.
     */
    private fun deleteSessionsByIds(connection: SQLiteConnection, sessionIds: List<String>) {
        val sql = StringBuilder("DELETE FROM ProgramProgressSessions WHERE id IN (").also {
            appendPlaceholders(it, sessionIds.size)
            it.append(")")
        }.toString()
        ExecuteTextArgs(sql, sessionIds)(connection)
    }

    /** Reads the progress rows sql selects; arg fills its one placeholder. */
    private fun readProgress(connection: SQLiteConnection, sql: String, arg: String):
            List<VelreRixWorkoutProgressEntity> = connection.prepare(sql).use { statement ->
        statement.bindText(1, arg)
        // Columns are looked up by name because the callers select with *, whose column order is
        // not fixed here; a missing column throws instead of reading the wrong field.
        val programKey = getColumnIndexOrThrow(statement, "program_key")
        val programRevision = getColumnIndexOrThrow(statement, "program_revision")
        val dayId = getColumnIndexOrThrow(statement, "entry_day_id")
        val activityId = getColumnIndexOrThrow(statement, "entry_activity_id")
        val duration = getColumnIndexOrThrow(statement, "duration")
        val dateTime = getColumnIndexOrThrow(statement, "date_time")
        val sessionId = getColumnIndexOrThrow(statement, "session_id")
        val synced = getColumnIndexOrThrow(statement, "synced")
        val result = mutableListOf<VelreRixWorkoutProgressEntity>()
        // Each row becomes one entity with the same null handling as AllProgressQuery: a NULL
        // duration or date_time stays null, and synced is true for any nonzero value.
        while (statement.step()) {
            result.add(
                VelreRixWorkoutProgressEntity(
                    programKey = statement.getText(programKey),
                    programRevision = statement.getText(programRevision),
                    programDayId = statement.getText(dayId),
                    programActivityId = statement.getText(activityId),
                    durationSeconds = if (statement.isNull(duration)) null else statement.getLong(duration).toInt(),
                    dateTime = parseOffsetDateTime(if (statement.isNull(dateTime)) null else statement.getText(dateTime)),
                    sessionId = statement.getText(sessionId),
                    synced = statement.getLong(synced).toInt() != 0
                )
            )
        }
        // use closes the statement after the list is built, and also when reading throws.
        result
    }

    public companion object {
        /**
         * Returns an empty list, so this DAO declares no type converter classes; date and status
         * conversions are done by direct helper calls.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
