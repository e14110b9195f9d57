/*
 * A PollError carrying only its message; equality compares that message.
 */
package poll.ui

public data class PollOptionDuplicated(
    override val message: String,

    ) : PollError
