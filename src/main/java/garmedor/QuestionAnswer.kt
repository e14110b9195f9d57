package garmedor

/**
 * The view state's name for one tipping policy question with its answer (the list's item type).
 */
typealias QuestionAnswer = CoachTipQuestionAndAnswer
