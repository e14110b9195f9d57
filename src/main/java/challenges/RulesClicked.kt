/*
 * Singleton challenge action with no fields; equality and hashing come from data object.
 */
package challenges

data object RulesClicked : ChallengeAction
