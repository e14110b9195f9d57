/*
 * Declares SleepMapper, an empty class with no members or state.
 */
package app.bracelet.data

class SleepMapper
