package requestemail

import h4.s3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import p3.d0_2

class DelayedActionEffect(
    val requester: d0_2,
    val onDone: s3_2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during this 100 ms wait skips both calls below.
        delay(100L)
        requester.a()
        onDone?.a()
    }
}
