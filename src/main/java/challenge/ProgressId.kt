/*
 * Wraps a progress Int id in an inline value class, keeping it distinct from ChallengeId.
 */
package challenge

@JvmInline
value class ProgressId(val id: Int)
