/*
 * Function object that hands its captured SdkError to the given ActivityCard's onError.
 */
package app.chat.socket

import app.result2.SdkError

public class NotifyListenerLambda(
    public val value: SdkError,
) : Function1<ActivityCard, Unit> {
    override fun invoke(p1: ActivityCard): Unit {
        val listener = p1

        listener.onError(value)
    }
}
