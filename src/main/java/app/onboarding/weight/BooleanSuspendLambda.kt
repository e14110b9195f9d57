/*
 * Implements a suspend lambda taking a Boolean that does nothing when invoked.
 */
package app.onboarding.weight

class BooleanSuspendLambda : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {}
}
