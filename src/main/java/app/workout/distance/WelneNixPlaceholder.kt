/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.workout.distance

class WelneNixPlaceholder
