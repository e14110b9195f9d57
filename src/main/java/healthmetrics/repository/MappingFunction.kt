package healthmetrics.repository

import io.getstream.chat.android.models.Message
import sleep.model.SleepSessionDataPoint

// Kind 0 maps a sleep data point to its end time; any other kind takes a message and returns Unit.
class MappingFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(_it: Any?): Any? {
        // Null or the wrong type makes the cast throw; kinds other than 0 always return Unit.
        when (kind) {
            0 -> { val it = _it as SleepSessionDataPoint; return it.endTime }
            else -> { _it as Message; return Unit }
        }
    }
}
