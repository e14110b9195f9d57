/*
 * Gives FastingDaoBase its storage operations on a RoomDatabase by running query and transaction
 * objects through Room's performSuspending. Reads pass isReadOnly true with no transaction.
 * Clearing and upserting pass false and true, so they run writable inside a transaction. Two
 * nested adapters hold the SQL and bind an entity's fields in column order, turning times into
 * text and durations into Long values through the shared converters. The insert adapter serves
 * upsertFastingDay, and the update adapter is exposed for SaveFastingDayTransaction.
 */
package app.fasting2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import app.converters.formatOffsetDateTime
import app.converters.toMillisOrNull
import app.fasting3.FastingDayEntity
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteStatement

class FastingDayDao(
	val database: RoomDatabase,
) : FastingDaoBase() {

	/**
	 * Both adapters are created once per DAO and reused for every call.
	 */
	val insertAdapter = FastingDayInsertAdapter()
	val updateAdapter = FastingDayUpdateAdapter()

	/**
	 * Returns the row CurrentFastingDayQuery selects for the given time, or null. Running the
	 * query changes no row.
	 */
	override suspend fun endFastingSession(time: OffsetDateTime): FastingDayEntity? =
		performSuspending(
			database,
			true,
			false,
			CurrentFastingDayQuery(time),
		)

	/**
	 * The result comes from ActiveFastingDayQuery, run read-only without a transaction.
	 */
	override suspend fun updateFastingDay() =
		performSuspending(
			database,
			true,
			false,
			ActiveFastingDayQuery(),
		)

	/**
	 * The result comes from LastCompletedFastingDayQuery, run read-only without a transaction.
	 */
	override suspend fun getActiveFastingDay() =
		performSuspending(
			database,
			true,
			false,
			LastCompletedFastingDayQuery(),
		)


	/**
	 * Runs in a writable transaction, so the DELETE is committed as a whole or not at all.
	 */
	override suspend fun clearFastingDays() =
		performSuspending(
			database,
			false,
			true,
			ClearFastingDaysTransaction(),
		)

	/**
	 * The insert replaces a row with the same id, so this both adds a new day and updates a stored
	 * one.
	 */
	override suspend fun upsertFastingDay(entity: FastingDayEntity) =
		performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }

	class FastingDayInsertAdapter : EntityInsertAdapter<FastingDayEntity>() {
		/**
		 * The id passes through nullif before insert. For example, id 5 binds 5, while id 0 binds
		 * NULL, so such an entity is inserted with no explicit id.
		 */
		override fun createQuery(): String = "INSERT OR REPLACE INTO `FastingDay` (`id`,`fasting_start_time`,`eating_start_time`,`eating_end_time`,`recommended_fasting_duration`,`recommended_eating_duration`,`completed_fasting_phase`,`full_session_end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

		override fun bind(statement: SQLiteStatement, entity: FastingDayEntity) {
			// Placeholder numbers follow the column list, from 1 for id through 8 for
			// full_session_end_time.
			statement.bindLong(1, entity.id.toLong())
			val _tmpFastingStartTime = formatOffsetDateTime(entity.fastingStartTime)
			if (_tmpFastingStartTime == null) {
				statement.bindNull(2)
			} else {
				statement.bindText(2, _tmpFastingStartTime)
			}
			val _tmpEatingStartTime = formatOffsetDateTime(entity.eatingStartTime)
			if (_tmpEatingStartTime == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmpEatingStartTime)
			}
			val _tmpEatingEndTime = formatOffsetDateTime(entity.eatingEndTime)
			if (_tmpEatingEndTime == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpEatingEndTime)
			}
			// Durations go through toMillisOrNull and are bound as Long, or as NULL when the
			// converter returns null.
			val _tmpRecommendedFastingDuration = toMillisOrNull(entity.recommendedFastingDuration)
			if (_tmpRecommendedFastingDuration == null) {
				statement.bindNull(5)
			} else {
				statement.bindLong(5, _tmpRecommendedFastingDuration)
			}
			val _tmpRecommendedEatingDuration = toMillisOrNull(entity.recommendedEatingDuration)
			if (_tmpRecommendedEatingDuration == null) {
				statement.bindNull(6)
			} else {
				statement.bindLong(6, _tmpRecommendedEatingDuration)
			}
			// SQLite has no boolean type, so the flag is stored as 1 or 0.
			val _tmp = if (entity.completedFastingPhase) 1 else 0
			statement.bindLong(7, _tmp.toLong())
			val _tmpFullSessionEndTime = formatOffsetDateTime(entity.fullSessionEndTime)
			if (_tmpFullSessionEndTime == null) {
				statement.bindNull(8)
			} else {
				statement.bindText(8, _tmpFullSessionEndTime)
			}
		}
	}

	class FastingDayUpdateAdapter : EntityDeleteOrUpdateAdapter<FastingDayEntity>() {
		/**
		 * The id is both set and matched, so the statement rewrites every other column of the row
		 * with that id. If no row has that id, nothing changes.
		 */
		override fun createQuery(): String = "UPDATE OR REPLACE `FastingDay` SET `id` = ?,`fasting_start_time` = ?,`eating_start_time` = ?,`eating_end_time` = ?,`recommended_fasting_duration` = ?,`recommended_eating_duration` = ?,`completed_fasting_phase` = ?,`full_session_end_time` = ? WHERE `id` = ?"

		override fun bind(statement: SQLiteStatement, entity: FastingDayEntity) {
			statement.bindLong(1, entity.id.toLong())
			val _tmpFastingStartTime = formatOffsetDateTime(entity.fastingStartTime)
			if (_tmpFastingStartTime == null) {
				statement.bindNull(2)
			} else {
				statement.bindText(2, _tmpFastingStartTime)
			}
			val _tmpEatingStartTime = formatOffsetDateTime(entity.eatingStartTime)
			if (_tmpEatingStartTime == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmpEatingStartTime)
			}
			val _tmpEatingEndTime = formatOffsetDateTime(entity.eatingEndTime)
			if (_tmpEatingEndTime == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpEatingEndTime)
			}
			val _tmpRecommendedFastingDuration = toMillisOrNull(entity.recommendedFastingDuration)
			if (_tmpRecommendedFastingDuration == null) {
				statement.bindNull(5)
			} else {
				statement.bindLong(5, _tmpRecommendedFastingDuration)
			}
			val _tmpRecommendedEatingDuration = toMillisOrNull(entity.recommendedEatingDuration)
			if (_tmpRecommendedEatingDuration == null) {
				statement.bindNull(6)
			} else {
				statement.bindLong(6, _tmpRecommendedEatingDuration)
			}
			val _tmp = if (entity.completedFastingPhase) 1 else 0
			statement.bindLong(7, _tmp.toLong())
			val _tmpFullSessionEndTime = formatOffsetDateTime(entity.fullSessionEndTime)
			if (_tmpFullSessionEndTime == null) {
				statement.bindNull(8)
			} else {
				statement.bindText(8, _tmpFullSessionEndTime)
			}
			// The ninth placeholder is the WHERE id and repeats the value bound at 1.
			statement.bindLong(9, entity.id.toLong())
		}
	}

	companion object {
		/**
		 * Returns an empty list that can stand in for a List of any element type.
		 */
		fun emptyListProvider(): List<Nothing> = emptyList()
	}
}
