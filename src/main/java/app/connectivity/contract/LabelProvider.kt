/*
 * Contract for anything that supplies a single String label.
 */
package app.connectivity.contract

interface LabelProvider {
    val label: String
}
