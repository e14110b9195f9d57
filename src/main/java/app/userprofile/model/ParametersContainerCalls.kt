package app.userprofile.model

import fitness.FitnessLevel
import java.time.LocalDate

/**
 * The parameter of class [T] that the container holds; throws when it holds none.
 */
inline fun <reified T> ParametersContainer.parameter(): T = parameters.filterIsInstance<T>().first()

/** The same lookup under the name the BMI formatter and the special event mapper use. */
inline fun <reified T> ParametersContainer.get(): T = parameter()

/** The same lookup in the form the onboarding tracker calls it: the container's own parameters passed in. */
inline fun <reified T> ParametersContainer.get(parameters: Set<Any>): T = parameters.filterIsInstance<T>().first()

/** The parameters, under the name the BMI formatter reads them by. */
val ParametersContainer.values: Set<Any> get() = parameters

// The getters in the form the mini-onboarding middleware calls them: the container as argument.

fun getDateOfBirth(container: ParametersContainer): LocalDate? = container.getDateOfBirth()

fun getHeight(container: ParametersContainer): Double? = container.getHeight()

fun getInitialWeight(container: ParametersContainer): Double? = container.getInitialWeight()

fun getTargetWeight(container: ParametersContainer): Double? = container.getTargetWeight()

fun getFitnessLevel(container: ParametersContainer): FitnessLevel? = container.getFitnessLevel()

fun calculateStepGoal(container: ParametersContainer): Int = container.calculateStepGoal()
