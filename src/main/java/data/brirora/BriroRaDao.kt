/*
 * Room queries over water_tracker_table: inserting an intake row, summing ml and oz for one date
 * stamp or for all rows, and counting date stamps whose daily sums reach a goal.
 */
package data.brirora

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.water2.BriroRaEntity
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume

@Dao
interface BriroRaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BriroRaEntity)

    @Query("SELECT SUM(water_drunk_ml) as ml, SUM(water_drunk_oz) as oz FROM water_tracker_table WHERE date_stamp = :date")
    suspend fun getVolumeForDate(date: String): WaterVolume

    /**
     * Rows are grouped by date_stamp and a date is kept only if its summed intake reaches the
     * goal, so a date counts once however many rows it has.
     */
    @Query(
        "SELECT " +
            "(SELECT COUNT (date_stamp_ml) FROM (SELECT date_stamp AS date_stamp_ml FROM water_tracker_table GROUP BY date_stamp HAVING SUM(water_drunk_ml) >= :goalMl)) as mlGoalAchievedDays, " +
            "(SELECT COUNT (date_stamp_oz) FROM (SELECT date_stamp AS date_stamp_oz FROM water_tracker_table GROUP BY date_stamp HAVING SUM(water_drunk_oz) >= :goalOz)) as ozGoalAchievedDays "
    )
    suspend fun getGoalAchievedDays(goalMl: Int, goalOz: Int): GoalAchievedDays

    @Query("SELECT SUM(water_drunk_ml) as ml, SUM(water_drunk_oz) as oz FROM water_tracker_table")
    suspend fun getTotalVolume(): WaterVolume
}
