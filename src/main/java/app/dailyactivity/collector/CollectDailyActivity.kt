/*
 * Builds one day's DailyActivityData for a user from the lookups in DailyActivityCollectors.
 * Measurements, workouts, meals, steps, sleep, heart rate and consent are started together on
 * Dispatchers.IO. Goals and water are read on the caller's dispatcher.
 */
package app.dailyactivity.collector

import activity.data.ActivityState
import activity.data.DailyActivityData
import app.water.BriroRaState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import user.User2
import user.hasLimitedMobility

internal class CollectDailyActivity(
    private val collector: DailyActivityCollectors,
    private val user: User2,
    private val measurementSystem: MeasurementSystem,
    private val zone: BriroRaState.Loaded,
    private val date: LocalDate
) {

    /**
     * As an extension on CoroutineScope, each async lookup is a child of the caller's scope, so a
     * failing lookup rethrows from its await.
     */
    suspend fun CoroutineScope.collect(): DailyActivityData {
        val measurementsInfo = async(Dispatchers.IO) {
            collector.measurementsCollector.getMeasurementsInfo(date)
        }

        val workouts = async(Dispatchers.IO) {
            collector.workoutCollector.hasCompletedWorkoutForDay(date)
        }

        val meals = async(Dispatchers.IO) {
            collector.mealCollector.hasSnappedYesterday(date)
        }

        // Steps are taken for the day before the given date
        val steps = async(Dispatchers.IO) {
            // Users with limited mobility get ActivityState.Ignored, and no step query is made for
            // them.
            if (user.hasLimitedMobility()) {
                ActivityState.Ignored
            } else {
                collector.stepsCollector.getAggregatedSteps(date.minusDays(1), user)
            }
        }

        val sleep = async(Dispatchers.IO) {
            collector.healthDataCollector.getSleepInfo(date)
        }

        val heartRate = async(Dispatchers.IO) {
            collector.healthDataCollector.getHeartRateInfo(date)
        }

        val isConsentGiven = async(Dispatchers.IO) {
            collector.healthDataCollector.isConsentGiven()
        }

        // This runs while the IO lookups above are already in flight.
        val goalDetails = collector.goalCollector.getGoalDetails(user)

        // Arguments are evaluated in order, so water info is read only after the first four awaits
        // finish.
        return DailyActivityData(
            goalDetails,
            measurementsInfo.await(),
            workouts.await(),
            meals.await(),
            steps.await(),
            collector.waterCollector.getWaterInfo(measurementSystem, zone),
            sleep.await(),
            heartRate.await(),
            isConsentGiven.await()
        )
    }
}
