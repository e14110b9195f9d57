package app.challenges.state2

/**
 * Marks an id as the id of a challenge.
 */
@Target(AnnotationTarget.TYPE)
annotation class ChallengeId
