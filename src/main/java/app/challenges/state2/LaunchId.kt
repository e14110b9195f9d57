package app.challenges.state2

/**
 * Marks an id as the id of one launch (run) of a challenge.
 */
@Target(AnnotationTarget.TYPE)
annotation class LaunchId
