/*
 * Singleton challenge action carrying no data; as a data object, its toString prints Started.
 */
package challenges

data object Started : ChallengeAction
