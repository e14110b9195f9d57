package app.analytics.training

/**
 * The workout open tap as the personal program screen describes it (its discover, training and
 * program fields), laid onto the event's own parameters by meaning: the origin screen is the screen
 * name, the discover category the training, the category the program, the training id/name/type the
 * workout id/name/type, the open state the workout status, the plan type the event source, the program
 * length the duration, the completed day the day and the order in the category the progress. The event
 * has no parameter for the lock, fitness, group or recommendation fields, so those are not sent.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WorkoutOpenTapEvent(
    originScreen: String,
    discoverCategory: String,
    discoverCollection: String,
    categoryId: String,
    trainingId: String,
    trainingName: String,
    isLocked: String,
    isFitness: String,
    openState: String,
    trainingOrderInCategory: String,
    groupWorkout: String,
    fromPlanType: String,
    programLength: String,
    programCompletedDay: String,
    trainingType: String,
    recommendationCardPosition: String,
    recommendationStrategyId: String,
): WorkoutOpenTapEvent = WorkoutOpenTapEvent(
    screenName = originScreen,
    training = discoverCategory,
    collectionId = discoverCollection,
    programId = categoryId,
    workoutId = trainingId,
    workout = trainingName,
    offlineMode = "",
    downloaded = "",
    workoutStatus = openState,
    day = programCompletedDay,
    challengeDay = "",
    eventSource = fromPlanType,
    duration = programLength,
    progress = trainingOrderInCategory,
    workoutType = trainingType,
    challengeId = "",
    challengeName = "",
)
