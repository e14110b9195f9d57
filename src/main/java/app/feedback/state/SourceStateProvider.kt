/*
 * Contract for supplying an optional Header and reporting whether it is available.
 */
package app.feedback.state

import curl.logging.Header

interface SourceStateProvider {
    fun getSource(): Header?
    fun isAvailable(): Boolean
}
