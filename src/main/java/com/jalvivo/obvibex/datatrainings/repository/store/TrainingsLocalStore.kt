/*
 * Wraps the trainings database's dao for local reads and writes of workouts and recommendations.
 * Each method gets the dao from the database on every call. Where a method makes two dao calls, it
 * runs them one after the other inside a run block.
 */
package com.jalvivo.obvibex.datatrainings.repository.store

import app.program.model.NorteTixIdentifier
import app.recommendations.WorkoutRecommendation
import app.workout3.WorkoutRecommendationCriteria
import app.velrerix.VelreRixEntity
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import java.time.LocalDate

internal class TrainingsLocalStore(
    private val database: TrainingsDatabase
) {
    /**
     * Makes both dao calls for the given date, in order, and returns nothing from them.
     */
    suspend fun replaceWorkoutsForDate(date: LocalDate) {
        database.trainingsDao().run {
            fetchSince(date)
            fetchChangesSince(date)
        }
    }

    /**
     * toList copies the dao's result into a List.
     */
    suspend fun getWorkoutsByIds(ids: Set<Int>): List<VelreRixEntity> {
        return database.trainingsDao().storeTags(ids).toList()
    }

    suspend fun getFilteredWorkouts(
        programs: Set<NorteTixIdentifier>
    ): ArrayList<VelreRixEntity> {
        // Keeps only workouts whose programKey and programRevision pair appears in programs, so an
        // empty set yields an empty list.
        return database.trainingsDao().fetchTag().filterTo(ArrayList()) {
            programs.contains(
                NorteTixIdentifier(it.programKey, it.programRevision)
            )
        }
    }

    suspend fun saveWorkoutRecommendations(
        recommendationEntities: List<WorkoutRecommendation>,
        workoutRecommendations: WorkoutRecommendationCriteria
    ) {
        // Replaces the recommendations first, then stores the criteria.
        database.trainingsDao().run {
            replaceRecommendations(recommendationEntities)
            storeLink(workoutRecommendations)
        }
    }
}
