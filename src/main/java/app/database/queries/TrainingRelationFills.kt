/*
 * Turns seeded relation maps into filled ones by reading rows with one IN query per relation and
 * adding each built view to the list under the row's key; the settings fill instead replaces the
 * seeded null with the row it finds. Both phase fills go through loadPhases, which reads the phase
 * rows and then calls loadExercisePreviews, which runs one query for those phases' exercises and
 * one for their equipment. Every query runs through forEachRow. A seeded value that is not a
 * MutableList receives nothing, because each add is skipped after a failed cast.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters2.ExerciseValueTypeMapper
import app.converters2.FitnessExerciseTypeMapper
import app.converters2.FitnessPhaseTypeMapper
import app.converters2.TrainingTypeMapper
import app.workout.distance2.DistanceExerciseEntity
import app.workout.distance2.DistanceExerciseView
import com.jalvivo.obvibex.datatrainings.database.entities.workouts.ExerciseProgressEntity
import equipment.EquipmentEntity
import exercises.FitnessExerciseEntity
import exercises.FitnessExercisePreviewView
import exercises.FitnessExerciseValue
import exercises.FitnessExerciseView
import fitness.workout.WorkoutSettingsEntity
import ixvaren.FitnessPhaseEntity
import ixvaren.FitnessPhasePreviewView

/*
 * The relation loads of the main DAO's workout queries (WelneNixQuery, LoadFitnessWorkoutQuery):
 * each fills the lists of a map whose keys the query has seeded, over the views and join tables
 * the open delegate declares; the keys are bound as parameters.
 */

private fun <T> LongSparseArray<T>.keyList(): List<Long> = (0 until size()).map { keyAt(it) }

/**
 * Builds sqlStart, then " IN (" with count comma-separated placeholders, then ")" and sqlEnd with
 * no space added, so sqlEnd needs its own leading space. For example, ("SELECT * FROM IxvaRen
 * WHERE id", 2) gives "SELECT * FROM IxvaRen WHERE id IN (?,?)".
 */
private fun inClause(sqlStart: String, count: Int, sqlEnd: String = ""): String =
    StringBuilder(sqlStart).also {
        it.append(" IN (")
        appendPlaceholders(it, count)
        it.append(")")
        it.append(sqlEnd)
    }.toString()

/**
 * The keys are bound in list order, so their count must match the placeholders inClause made. The
 * statement is closed in the finally block even when row throws. Because the function is inline,
 * return@forEachRow inside row only skips to the next row.
 */
private inline fun SQLiteConnection.forEachRow(sql: String, keys: List<Long>, row: (SQLiteStatement) -> Unit) {
    val statement = prepare(sql)
    try {
        // SQLite parameter indexes start at 1, so the key at list index 0 binds to parameter 1.
        keys.forEachIndexed { index, key -> statement.bindLong(index + 1, key) }
        while (statement.step()) row(statement)
    } finally {
        statement.close()
    }
}

/**
 * A non-null value is read as a Long and cut to Int.
 */
private fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * Any nonzero stored value reads as true, and only 0 reads as false.
 */
private fun SQLiteStatement.boolOrNull(index: Int): Boolean? = if (isNull(index)) null else getLong(index) != 0L

/** The exercises of the distance workouts keyed in map, in their order in the workout. */
fun TrainingDaoImpl.fillDistanceExerciseRelations(
    connection: SQLiteConnection,
    map: LongSparseArray<List<DistanceExerciseView>>,
) {
    // With no keys there is nothing to bind, so no query runs and the map stays as seeded.
    if (map.isEmpty()) return
    val keys = map.keyList()
    // Rows arrive sorted by position_in_workout across all keys, so appending in row order leaves
    // each workout's list in position order.
    val sql = inClause("SELECT * FROM DistanceExerciseView WHERE workout_id", keys.size, " ORDER BY position_in_workout")
    connection.forEachRow(sql, keys) { stmt ->
        val workoutId = stmt.getLong(getColumnIndexOrThrow(stmt, "workout_id"))
        // A row whose workout_id has no seeded mutable list is skipped and adds nothing.
        val list = map.get(workoutId) as? MutableList<DistanceExerciseView> ?: return@forEachRow
        val exercise = DistanceExerciseEntity(
            id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
            name = stmt.getText(getColumnIndexOrThrow(stmt, "name")),
            workoutType = TrainingTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "workout_type"))),
            description = stmt.getText(getColumnIndexOrThrow(stmt, "description")),
            calories = stmt.getLong(getColumnIndexOrThrow(stmt, "calories")).toInt(),
            speed = stmt.intOrNull(getColumnIndexOrThrow(stmt, "speed")),
            incline = stmt.intOrNull(getColumnIndexOrThrow(stmt, "incline")),
        )
        list.add(
            DistanceExerciseView(
                exercise = exercise,
                workoutId = workoutId.toInt(),
                duration = stmt.getLong(getColumnIndexOrThrow(stmt, "duration")).toInt(),
                positionInWorkout = stmt.getLong(getColumnIndexOrThrow(stmt, "position_in_workout")).toInt(),
            )
        )
    }
}

/** The phases keyed in map by their own id (a distance workout's warm-up and cool-down). */
fun TrainingDaoImpl.fillPhasesByIdRelations(
    connection: SQLiteConnection,
    map: LongSparseArray<List<FitnessPhasePreviewView>>,
) {
    if (map.isEmpty()) return
    val keys = map.keyList()
    // keyOf returns each phase's own id, so each phase lands in the list seeded under that id. Ids
    // with no IxvaRen row keep their empty list.
    val phases = loadPhases(connection, inClause("SELECT * FROM IxvaRen WHERE id", keys.size), keys) { it.id.toLong() }
    phases.forEach { (key, phase) -> (map.get(key) as? MutableList<FitnessPhasePreviewView>)?.add(phase) }
}

/** The phases of the fitness workouts keyed in map, in their position order. */
fun TrainingDaoImpl.fillFitnessPhaseRelations(
    connection: SQLiteConnection,
    map: LongSparseArray<List<FitnessPhasePreviewView>>,
) {
    // No keys means no query and the map stays unchanged.
    if (map.isEmpty()) return
    val keys = map.keyList()
    // A phase joined to several keyed workouts comes back once per workout. For example, phase 3
    // linked to workouts 7 and 9 yields two rows and is added to both lists.
    val sql = inClause(
        "SELECT IxvaRen.*, FitnessWorkoutsPhases.workout_id AS workout_id FROM IxvaRen " +
            "INNER JOIN FitnessWorkoutsPhases ON FitnessWorkoutsPhases.phase_id = IxvaRen.id " +
            "WHERE FitnessWorkoutsPhases.workout_id",
        keys.size,
        " ORDER BY IxvaRen.position",
    )
    // Holds workout_id per row, in the same row order as the phases list, for pairing by index
    // below.
    val workoutIds = ArrayList<Long>()
    // The null key becomes -1 inside loadPhases and is ignored here, because the workout of each
    // row comes from the second pass over the same SQL.
    val phases = loadPhases(connection, sql, keys) { null }
    connection.forEachRow(sql, keys) { stmt -> workoutIds.add(stmt.getLong(getColumnIndexOrThrow(stmt, "workout_id"))) }
    // Pairing phases[i] with workoutIds[i] holds only while both runs of the query return their
    // rows in the same order.
    phases.forEachIndexed { index, (_, phase) ->
        (map.get(workoutIds[index]) as? MutableList<FitnessPhasePreviewView>)?.add(phase)
    }
}

/** The settings row of each fitness workout keyed in map; a workout without one keeps null. */
fun TrainingDaoImpl.fillWorkoutSettingsRelations(
    connection: SQLiteConnection,
    map: LongSparseArray<WorkoutSettingsEntity?>,
) {
    if (map.isEmpty()) return
    val keys = map.keyList()
    // Each settings row replaces the value under its workout_id. If a workout had two rows, the
    // later one would win, and a workout with no row keeps its seeded null.
    connection.forEachRow(inClause("SELECT * FROM WorkoutSettings WHERE workout_id", keys.size), keys) { stmt ->
        val workoutId = stmt.getLong(getColumnIndexOrThrow(stmt, "workout_id"))
        // A stored exercise_progress text that matches no ExerciseProgressEntity constant gives
        // null, the same as a null column.
        map.put(
            workoutId,
            WorkoutSettingsEntity(
                id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                workoutId = workoutId.toInt(),
                noMusic = stmt.boolOrNull(getColumnIndexOrThrow(stmt, "no_music")),
                noSignals = stmt.boolOrNull(getColumnIndexOrThrow(stmt, "no_signals")),
                demoWorkout = stmt.boolOrNull(getColumnIndexOrThrow(stmt, "demo_workout")),
                landscapeOnly = stmt.boolOrNull(getColumnIndexOrThrow(stmt, "landscape_only")),
                // Stored by constant name (WorkoutSettingsInsertAdapter).
                exerciseProgress = stmt.textOrNull(getColumnIndexOrThrow(stmt, "exercise_progress"))
                    ?.let { name -> ExerciseProgressEntity.entries.firstOrNull { it.name == name } },
                audioPlaylist = stmt.textOrNull(getColumnIndexOrThrow(stmt, "audio_playlist")),
            )
        )
    }
}

/** The phases the query selects, each with its exercises and their equipment, paired with keyOf's key. */
private fun loadPhases(
    connection: SQLiteConnection,
    sql: String,
    keys: List<Long>,
    keyOf: (FitnessPhaseEntity) -> Long?,
): List<Pair<Long, FitnessPhasePreviewView>> {
    // Collects one entity per row, so a phase returned for two workouts appears twice.
    val phases = ArrayList<FitnessPhaseEntity>()
    connection.forEachRow(sql, keys) { stmt ->
        phases.add(
            FitnessPhaseEntity(
                id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                position = stmt.getLong(getColumnIndexOrThrow(stmt, "position")).toInt(),
                name = stmt.getText(getColumnIndexOrThrow(stmt, "name")),
                phaseType = FitnessPhaseTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "phase_type"))),
                workoutType = TrainingTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "workout_type"))),
                sets = stmt.getLong(getColumnIndexOrThrow(stmt, "sets")).toInt(),
                restValue = stmt.intOrNull(getColumnIndexOrThrow(stmt, "value")),
            )
        )
    }
    // Duplicate phase ids are removed so their exercises are loaded once, in a single query.
    val exercises = loadExercisePreviews(connection, phases.map { it.id.toLong() }.distinct())
    // A null from keyOf becomes -1. Each phase gets the exercises whose phaseId matches its id,
    // still in position order because filter keeps the query's order.
    return phases.map { phase ->
        (keyOf(phase) ?: -1L) to FitnessPhasePreviewView(phase, exercises.filter { it.exercise.phaseId == phase.id })
    }
}

/** The exercises placed in the given phases (FitnessExerciseView), with their equipment. */
private fun loadExercisePreviews(connection: SQLiteConnection, phaseIds: List<Long>): List<FitnessExercisePreviewView> {
    // With no phases there are no exercises, so the query is skipped.
    if (phaseIds.isEmpty()) return emptyList()
    val views = ArrayList<FitnessExerciseView>()
    connection.forEachRow(inClause("SELECT * FROM FitnessExerciseView WHERE phase_id", phaseIds.size, " ORDER BY position"), phaseIds) { stmt ->
        views.add(
            FitnessExerciseView(
                fitnessExercise = FitnessExerciseEntity(
                    id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                    name = stmt.getText(getColumnIndexOrThrow(stmt, "name")),
                    trainingType = TrainingTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "workout_type"))),
                    descriptionUrl = stmt.textOrNull(getColumnIndexOrThrow(stmt, "description_url")),
                    imageUrl = stmt.getText(getColumnIndexOrThrow(stmt, "image_url")),
                    videoUrl = stmt.getText(getColumnIndexOrThrow(stmt, "video_url")),
                    calories = stmt.getLong(getColumnIndexOrThrow(stmt, "calories")).toInt(),
                ),
                positionInPhase = stmt.getLong(getColumnIndexOrThrow(stmt, "position")).toInt(),
                exerciseType = FitnessExerciseTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "exercise_type"))),
                phaseId = stmt.getLong(getColumnIndexOrThrow(stmt, "phase_id")).toInt(),
                nextUpSeconds = stmt.getLong(getColumnIndexOrThrow(stmt, "next_up_seconds")).toInt(),
                exerciseValue = FitnessExerciseValue(
                    rawValue = stmt.getLong(getColumnIndexOrThrow(stmt, "exercise_raw_value")).toInt(),
                    exerciseValueType = ExerciseValueTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "exercise_value_type"))),
                ),
            )
        )
    }
    // The same exercise can sit in several phases or positions, so its id is kept once for the
    // equipment query.
    val exerciseIds = views.map { it.fitnessExercise.id.toLong() }.distinct()
    // Groups equipment by exercise id. Views that share an exercise id later receive the same list
    // instance.
    val equipment = HashMap<Int, MutableList<EquipmentEntity>>()
    // The equipment query runs only when at least one exercise was read.
    if (exerciseIds.isNotEmpty()) {
        val sql = inClause(
            "SELECT Equipment.*, ExercisesEquipment.exercise_id AS exercise_id FROM Equipment " +
                "INNER JOIN ExercisesEquipment ON ExercisesEquipment.equipment_id = Equipment.id " +
                "WHERE ExercisesEquipment.exercise_id",
            exerciseIds.size,
        )
        // Each join row adds one item to its exercise's group. An exercise with no
        // ExercisesEquipment row gets no group at all.
        connection.forEachRow(sql, exerciseIds) { stmt ->
            equipment.getOrPut(stmt.getLong(getColumnIndexOrThrow(stmt, "exercise_id")).toInt()) { ArrayList() }.add(
                EquipmentEntity(
                    id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                    name = stmt.getText(getColumnIndexOrThrow(stmt, "name")),
                    imageUrl = stmt.getText(getColumnIndexOrThrow(stmt, "image_url")),
                    appProductLink = stmt.textOrNull(getColumnIndexOrThrow(stmt, "app_product_link")),
                    storeProductLink = stmt.textOrNull(getColumnIndexOrThrow(stmt, "store_product_link")),
                )
            )
        }
    }
    // An exercise without a group gets an empty list in place of a missing entry.
    return views.map { FitnessExercisePreviewView(it, equipment[it.fitnessExercise.id].orEmpty()) }
}
