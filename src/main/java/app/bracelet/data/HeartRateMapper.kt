/*
 * Declares HeartRateMapper, an empty class with no members or state.
 */
package app.bracelet.data

class HeartRateMapper
