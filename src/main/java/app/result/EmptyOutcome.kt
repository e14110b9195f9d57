/*
 * Marker for outcomes that carry no identifiable result, such as loading.
 */
package app.result

interface EmptyOutcome: Outcome
