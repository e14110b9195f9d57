/*
 * Declares the Room queries on the WorkoutReminders table: read every row, insert a batch, and
 * delete every row. It also maps each ActivityType to a fixed string key.
 */
package app.pelbevik

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domaintrainings.models.ActivityType.*
import pelbevik.PelbeVikEntity

@Dao
internal interface PelbeVikDao {
    @Query("SELECT * FROM WorkoutReminders")
    suspend fun getWorkoutReminders(): List<PelbeVikEntity>

    /**
     * With REPLACE, a row that conflicts with an existing one overwrites it instead of aborting
     * the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReminders(reminderEntities: List<PelbeVikEntity>)

    @Query("DELETE FROM WorkoutReminders")
    suspend fun deleteAllReminders()
}

/**
 * Each listed type returns its own literal key, and types not listed fall to the else branch.
 */
internal val ActivityType.jsonKey
    get() = when (this) {
        FITNESS -> "general_fitness"
        GYM -> "gym"
        HIIT -> "hiit"
        RUNNING -> "running"
        YOGA -> "yoga"
        SOMATIC -> "somatic"
        STRETCHING -> "stretching"
        PILATES -> "general_pilates"
        DANCING -> "dancing"
        CALISTHENICS -> "calithenics"
        WALL_PILATES -> "wall_pilates"
        WALKING -> "walking"
        FIGHTING -> "fighting"
        else -> ""
    }
