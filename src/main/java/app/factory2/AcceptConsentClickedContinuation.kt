/*
 * Holds a reference to the given consent handler and declares no behaviour of its own.
 */
package app.factory2

internal class AcceptConsentClickedContinuation(
    private val middleware: ScaleConsentHandler2
)
