/*
 * Wraps a challenge's Int id in an inline value class, so it cannot be passed where a ProgressId
 * or bare Int is expected.
 */
package challenge

@JvmInline
value class ChallengeId(val id: Int)
