/*
 * Estimates calories burned for a training, with one sealed subtype for each training kind.
 * DistanceEstimate sums the calories of each exercise directly. FitnessEstimate first expands the
 * training's phases into a flat list of workout steps. It then derives its calories, video list
 * and exercise indices from that list during construction, so every value is fixed once the object
 * exists. All calorie figures come from CalorieCalculator.calculateCalories, given a weight, a
 * duration and a per-minute rate, and are summed as doubles before being truncated to Int.
 */
package com.jalvivo.obvibex.domaintrainings.models

import calories.CalorieCalculator
import java.time.Duration

sealed class WorkoutEstimate(open val workout: Training) {
    abstract val calories: Int

    data class DistanceEstimate(
        override val workout: Training.DistanceTraining,
        val userWeightKg: Double,
        val warmUpEnabled: Boolean,
        val coolDownEnabled: Boolean
    ) : WorkoutEstimate(workout) {

        /**
         * Each exercise is charged its full per-minute rate over its own duration, and the double
         * sum is truncated, so 10.9 becomes 10.
         */
        override val calories: Int = workout.exercises.sumOf { exercise ->
            val exerciseCaloriesPerMinute = 1.0 * exercise.caloriesPerMinute
            CalorieCalculator.calculateCalories(
                userWeightKg,
                exercise.executionType.duration,
                exerciseCaloriesPerMinute
            )
        }.toInt()
    }

    data class FitnessEstimate(
        override val workout: Training.FitnessTraining,
        val userWeightKg: Double,
        val warmUpEnabled: Boolean,
        val coolDownEnabled: Boolean
    ) : WorkoutEstimate(workout) {

        val steps: List<WorkoutStep>

        val lastExerciseIndex: Int

        val firstTimedStepIndex: Int

        /**
         * Holds one videoUrl for each active step, so an exercise repeated over rounds appears
         * once per round.
         */
        val exercises: List<String>

        override val calories: Int

        init {
            // skip warmUp or coolDown if they are disabled
            val activePhases = workout.phases.filter { phase ->
                when (phase) {
                    is TrainingPhase.WarmUpPhase -> warmUpEnabled
                    is TrainingPhase.CoolDownPhase -> coolDownEnabled
                    else -> true
                }
            }

            // drop all phases before the first repeatable phase
            val roundPhases = mutableListOf<TrainingPhase>()
            // Phases before the first repeatable phase are dropped, including an enabled warm-up
            // placed first, and every active phase after it is kept.
            var roundsStarted = false
            activePhases.forEach { activePhase ->
                if (roundsStarted) {
                    roundPhases.add(activePhase)
                } else if (activePhase is TrainingPhase.RepeatablePhase) {
                    roundPhases.add(activePhase)
                    roundsStarted = true
                }
            }

            // create steps from phases
            var exerciseIndex = 0
            // exerciseIndex keeps counting across rounds and phases: a phase with count 2 and
            // three exercises yields numbers 0 to 5. Any kept phase that is neither repeatable nor
            // rest throws IllegalStateException.
            steps = roundPhases.map { phase ->
                when (phase) {
                    is TrainingPhase.RepeatablePhase -> {
                        List(phase.count) {
                            phase.exercises
                                .map { exercise -> WorkoutStep.ActiveStep(exercise, exerciseIndex++) }
                        }.flatten()
                    }
                    is TrainingPhase.RestPhase -> {
                        listOf(WorkoutStep.RestStep(phase.duration, phase.coachSound))
                    }
                    else -> {
                        throw IllegalStateException("Phase type ${phase.javaClass.simpleName} is not supported")
                    }
                }
            }.flatten()

            // list of all videos from repeatable phase
            exercises = steps
                .filterIsInstance<WorkoutStep.ActiveStep>()
                .map { step -> step.exercise.videoUrl }

            // compute estimated workout summary
            calories = run {
                val userWeight = userWeightKg

                // workout body calories
                steps.foldIndexed(0.0) { index, totalCalories, currentStep ->
                    val previousStep = steps.getOrNull(index - 1) as? WorkoutStep.ActiveStep
                    // previousStep is set only when the step directly before is active, so at
                    // index 0 or after a rest step no ready or rest calories are added.
                    when (currentStep) {
                        is WorkoutStep.ActiveStep -> {
                            val exercise = currentStep.exercise
                            // Repetitions are timed at three seconds each, so 12 repetitions count
                            // as 36 seconds.
                            val duration = when (val executionType = exercise.executionType) {
                                is ExecutionType.Time -> executionType.duration
                                is ExecutionType.Repetitions -> Duration.ofSeconds(executionType.repetitions * 3L) // approximation needed
                            }

                            // Ready time is charged at 70% of the previous exercise's rate, over
                            // the current exercise's getReadyDuration.
                            val readyDurationVal = when (previousStep) {
                                null -> 0.0
                                else -> {
                                    val readyCaloriesPerMinute = 0.7 * previousStep.exercise.caloriesPerMinute
                                    CalorieCalculator.calculateCalories(
                                        userWeight,
                                        exercise.getReadyDuration,
                                        readyCaloriesPerMinute
                                    )
                                }
                            }

                            val exerciseCaloriesPerMinute = 1.0 * exercise.caloriesPerMinute
                            totalCalories + (CalorieCalculator.calculateCalories(
                                userWeight,
                                duration,
                                exerciseCaloriesPerMinute
                            ) + readyDurationVal)
                        }
                        is WorkoutStep.RestStep -> {
                            // Rest is charged at 70% of the preceding exercise's rate for the rest
                            // duration.
                            when (previousStep) {
                                null -> totalCalories
                                else -> {
                                    val restCaloriesPerMinute = 0.7 * previousStep.exercise.caloriesPerMinute
                                    totalCalories + CalorieCalculator.calculateCalories(
                                        userWeight,
                                        currentStep.duration,
                                        restCaloriesPerMinute
                                    )
                                }
                            }
                        }
                    }
                }.toInt()
            }

            // Throws NoSuchElementException when there are no active steps. Because numbering
            // starts at zero, adding one gives the count of active steps, so steps numbered 0 to 5
            // give 6.
            lastExerciseIndex = (
                steps.last { step -> step is WorkoutStep.ActiveStep }
                    as WorkoutStep.ActiveStep
                ).exerciseNumber + 1

            // Index within steps, rest steps included, of the first active step that uses
            // repetitions, or -1 if there is none.
            firstTimedStepIndex = steps
                .indexOfFirst { step ->
                    step is WorkoutStep.ActiveStep &&
                        step.exercise.executionType is ExecutionType.Repetitions
                }
        }

        /**
         * Reads steps, which is assigned in the init block above, so this declaration must stay
         * after it. True when the training's completion sound or any step's coach sound is set.
         */
        val requiresEquipment: Boolean = run {
            workout.coachSoundComplete != null ||
                steps.any { step ->
                    when (step) {
                        is WorkoutStep.ActiveStep ->
                            step.exercise.coachSoundAnnouncement != null || step.exercise.coachSoundInstructions != null
                        is WorkoutStep.RestStep -> step.coachSound != null
                    }
                }
        }
    }
}
