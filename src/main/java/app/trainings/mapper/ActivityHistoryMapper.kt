/*
 * Converts workout activities between the domain model, the locally stored per-day history and the
 * REST history models. fromActivity builds a day's history, with planned goals from the user's
 * info and the activity's steps and calories as completed totals; addActivity then adds each later
 * activity to those totals. Activities made locally are marked unsynced, those read by
 * fromHistoryDayModel are marked synced, and toActivityCreatedEvents turns only the unsynced ones
 * into server events. Finished workouts take a separate path through toUnsyncedWorkout and
 * toWorkoutFinishedEvents.
 */
package app.trainings.mapper

import user.UserInfo
import app.workout.ActivityHistoryData
import app.workout.ActivityHistoryDayEntity as ActivityHistoryDay
import app.workout.GoalStats
import app.workout.UserStats
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData
import app.workout.WorkoutFinishedEventEntity as WorkoutFinishedEvent2
import app.workout.model.WorkoutActivity
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityCreatedEvent
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityDataType
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityEventWorkoutData
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityHistoryDayModel
import com.jalvivo.obvibex.datatrainings.rest.models.history.GoalStatsModel
import com.jalvivo.obvibex.datatrainings.rest.models.history.UserStatsModel
import com.jalvivo.obvibex.datatrainings.rest.models.history.WorkoutFinishedEvent
import com.jalvivo.obvibex.domaintrainings.models.Training
import java.time.Duration
import java.time.OffsetDateTime

internal object ActivityHistoryMapper {

    /**
     * Returns a new day instead of changing historyDay: date, planned goals and createdAt carry
     * over, updatedAt becomes now and the user stats are replaced from userInfo. A missing step
     * count adds 0, so a day at 3000 steps and 200 calories plus an activity with null steps and
     * 150 calories becomes 3000 steps and 350 calories. Only the totals change here; the activity
     * record is built separately, for example by toActivityData.
     */
    fun addActivity(historyDay: ActivityHistoryDay, activity: WorkoutActivity, userInfo: UserInfo, now: OffsetDateTime): ActivityHistoryDay {
        val completedDay = GoalStats(
            steps = historyDay.completed.steps + (activity.steps ?: 0),
            calories = historyDay.completed.calories + activity.calories
        )

        val historyUser = UserStats(
            userInfo.weight,
            userInfo.age,
            userInfo.height,
            userInfo.gender.id
        )

        return ActivityHistoryDay(historyDay.date, historyDay.planned, completedDay, historyDay.createdAt, now, historyUser)
    }

    fun fromActivity(activity: WorkoutActivity, userActivityInfo: UserInfo, now: OffsetDateTime): ActivityHistoryData {
        // The day's date comes from now in now's own offset, not from activity.date, while the
        // activity record keeps activity.date.
        val date = now.toLocalDate()

        // The user's step target and daily calorie intake become the day's planned goals, which
        // later go out as the goals of each created event.
        val planned = GoalStats(
            steps = userActivityInfo.targetStepsCount,
            calories = userActivityInfo.dailyCalorieIntake
        )

        val completed = GoalStats(
            steps = activity.steps ?: 0,
            calories = activity.calories
        )

        val user = UserStats(
            weight = userActivityInfo.weight,
            age = userActivityInfo.age,
            height = userActivityInfo.height,
            gender = userActivityInfo.gender.id
        )

        val historyDay = ActivityHistoryDay(
            date = date,
            planned = planned,
            completed = completed,
            createdAt = now,
            updatedAt = now,
            user = user
        )

        // The new day starts with this one activity, unsynced through toActivityData.
        return ActivityHistoryData(
            historyDay = historyDay,
            activities = listOf(toActivityData(activity))
        )
    }

    fun toUnsyncedWorkout(
        workout: Training,
        activity: WorkoutActivity
    ): WorkoutFinishedEvent2 {
        // The record starts unsynced, with utc taken from the activity's creation time. Only a
        // FitnessTraining contributes body zone codes; any other training gets an empty list.
        // Duration keeps whole seconds only, so 90.7 seconds is stored as 90.
        return WorkoutFinishedEvent2(
            uuid = activity.uuid,
            synced = false,
            utc = activity.createdAt,
            workoutId = workout.id,
            bodyZones = if (workout is Training.FitnessTraining) {
                workout.bodyZones.map { it.code }
            } else {
                emptyList()
            },
            duration = activity.duration.seconds.toInt(),
            calories = activity.calories,
            distance = activity.distanceKm,
            steps = activity.steps
        )
    }

    /**
     * Every record built here is unsynced, which is what lets toActivityCreatedEvents pick it up
     * later.
     */
    fun toActivityData(activity: WorkoutActivity): WorkoutActivityData {
        return WorkoutActivityData(
            uuid = activity.uuid,
            synced = false,
            date = activity.date,
            workoutId = activity.workoutId,
            workoutTitle = activity.workoutTitle,
            calories = activity.calories,
            duration = activity.duration.seconds.toInt(),
            createdAt = activity.createdAt,
            updatedAt = activity.updatedAt,
            collectionId = activity.collectionId,
            collectionTitle = activity.collectionTitle,
            steps = activity.steps,
            distance = activity.distanceKm
        )
    }

    /**
     * Rebuilds domain activities in stored order, turning seconds back into a Duration, so a
     * 90.7-second activity returns as exactly 90 seconds. The synced flag is dropped, and a record
     * with no workoutId or workoutTitle throws NullPointerException at the !! checks.
     */
    fun toActivities(data: ActivityHistoryData): ArrayList<WorkoutActivity> {
        return ArrayList(data.activities.map {
            WorkoutActivity(
                uuid = it.uuid,
                date = it.date,
                workoutId = it.workoutId!!,
                workoutTitle = it.workoutTitle!!,
                duration = Duration.ofSeconds(it.duration.toLong()),
                calories = it.calories,
                collectionId = it.collectionId,
                collectionTitle = it.collectionTitle,
                steps = it.steps,
                distanceKm = it.distance,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt
            )
        })
    }

    /**
     * Copies each stored record into the REST event field for field, in the same order, leaving
     * out the synced flag.
     */
    fun toWorkoutFinishedEvents(unsyncedEvents: List<WorkoutFinishedEvent2>): ArrayList<WorkoutFinishedEvent> {
        return ArrayList(unsyncedEvents.map {
            WorkoutFinishedEvent(
                uuid = it.uuid,
                utc = it.utc,
                workoutId = it.workoutId,
                bodyZones = it.bodyZones,
                duration = it.duration,
                calories = it.calories,
                distance = it.distance,
                steps = it.steps
            )
        })
    }

    /**
     * The model's day is used both as the history date and as the date of every workout activity
     * below.
     */
    fun fromHistoryDayModel(model: ActivityHistoryDayModel): ActivityHistoryData {
        val day = model.day
        val planned = GoalStats(
            steps = model.planned.steps,
            calories = model.planned.calories
        )

        val completed = GoalStats(
            steps = model.completed.steps,
            calories = model.completed.calories
        )

        val user = UserStats(
            weight = model.user.weight,
            age = model.user.age,
            height = model.user.height,
            gender = model.user.gender
        )

        val historyDay = ActivityHistoryDay(
            date = day,
            planned = planned,
            completed = completed,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt,
            user = user
        )

        // Entries of any type other than WORKOUT are dropped. The rest are marked synced because
        // they came from the server, so toActivityCreatedEvents won't send them back; an entry
        // without workoutId or workoutTitle throws NullPointerException.
        val activities = ArrayList(model.activities
            .filter { it.type == ActivityDataType.WORKOUT }
            .map {
                WorkoutActivityData(
                    uuid = it.uuid,
                    synced = true,
                    date = day,
                    duration = it.duration,
                    calories = it.calories,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    workoutId = it.workoutId!!,
                    workoutTitle = it.workoutTitle!!,
                    collectionId = it.collectionId,
                    collectionTitle = it.collectionTitle,
                    steps = it.steps,
                    distance = it.distance
                )
            })

        return ActivityHistoryData(
            historyDay = historyDay,
            activities = activities
        )
    }

    /**
     * Flattens all days into one list, in day order and then activity order; two days with two and
     * one unsynced activities give three events. Each event carries its day's user stats and
     * planned goals, not the completed totals.
     */
    fun toActivityCreatedEvents(data: List<ActivityHistoryData>): ArrayList<ActivityCreatedEvent> {
        val result = ArrayList<ActivityCreatedEvent>()
        data.forEach {
            val activities = it.activities
            val day = it.historyDay
            // Only activities not yet sent to the server become events
            val unsynced = activities
                .filter { !it.synced }
                .map {
                    // The activity's uuid is used as both the event uuid and the activity uuid,
                    // and its creation time becomes the event's utc.
                    ActivityCreatedEvent(
                        uuid = it.uuid,
                        utc = it.createdAt,
                        user = UserStatsModel(
                            weight = day.user.weight,
                            age = day.user.age,
                            height = day.user.height,
                            gender = day.user.gender
                        ),
                        goals = GoalStatsModel(
                            steps = day.planned.steps,
                            calories = day.planned.calories
                        ),
                        activity = ActivityEventWorkoutData(
                            uuid = it.uuid,
                            day = it.date,
                            type = ActivityDataType.WORKOUT,
                            calories = it.calories,
                            duration = it.duration,
                            steps = it.steps,
                            distance = it.distance,
                            workoutId = it.workoutId,
                            workoutTitle = it.workoutTitle,
                            collectionId = it.collectionId,
                            collectionTitle = it.collectionTitle
                        )
                    )
                }
            result.addAll(unsynced)
        }

        return result
    }
}
