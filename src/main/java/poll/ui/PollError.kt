/*
 * Common contract for poll errors: each one exposes a message string.
 */
package poll.ui

public interface PollError {

    public val message: String

}
