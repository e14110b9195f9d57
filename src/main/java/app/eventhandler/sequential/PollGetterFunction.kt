/*
 * Wraps EventBatchUpdate.getPoll as a one-argument function bound to one batch update, so it can
 * be passed wherever a Function1 is expected.
 */
package app.eventhandler.sequential

import io.getstream.chat.android.models.Poll
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1

class PollGetterFunction(batchUpdate: EventBatchUpdate) :
    FunctionReference(1, batchUpdate, EventBatchUpdate::class.java, "getPoll", "getPoll(Ljava/lang/String;)Lio/getstream/chat/android/models/Poll;", 0),
    Function1<Any?, Any?> {
    /**
     * The argument is cast to String, so a non-String argument fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Poll? = (receiver as EventBatchUpdate).getPoll(p1 as String)
}
