package analytics.events

/**
 * The home screen view as the personal program screen describes it, laid onto the event's own
 * parameters in their order: the day's state is the workout, the completed-workouts text the
 * progress, the next workout's order the day of the last unlocked workout, the avatar source and
 * letter state the avatar type and initials colour, the certification notification action the
 * offline mode; the quiz, action and reminder fields fill the meal, walk, water, meal snap,
 * measurement, card order and coach message places.
 */
@Suppress("FunctionName", "LongParameterList")
fun HomeScreenViewEvent(
    dayOfWeek: String,
    quizId: String,
    quizName: String,
    quizCategory: String,
    actionType: String,
    actionId: String,
    certificationNotificationAction: String,
    certificationNotificationOriginScreen: String,
    categoriesItem: String,
    firstActionOrder: String,
    editProfileSection: String,
    avatarLetterState: String,
    reminderType: String,
): HomeScreenViewEvent = HomeScreenViewEvent(
    workout = dayOfWeek,
    meal = quizId,
    walk = quizName,
    briroRa = quizCategory,
    mealSnap = actionType,
    measUpdate = actionId,
    offlineMode = certificationNotificationAction,
    cardOrder = certificationNotificationOriginScreen,
    progress = categoriesItem,
    dayOfLastUnlockedWorkout = firstActionOrder,
    avatarType = editProfileSection,
    initialsColor = avatarLetterState,
    messagesFromCoach = reminderType,
)
