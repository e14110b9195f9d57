/*
 * A closed set of three singleton options, one marking completion.
 */
package app.band.state

sealed class SimpleOption {
    object OptionA: SimpleOption()
    object OptionB: SimpleOption()
    object Completed: SimpleOption()
}
