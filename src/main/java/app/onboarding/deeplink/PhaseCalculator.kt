/*
 * An empty class with no state or members, handed to the onboarding deep link navigator.
 */
package app.onboarding.deeplink

class PhaseCalculator
