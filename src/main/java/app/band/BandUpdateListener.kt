/*
 * Turns SDK callbacks into a stream of BandState events. Each override logs through the tagged
 * logger, then maps certain integer codes or progress values to a BandState and offers it to the
 * shared flow with tryEmit. Collectors read the flow. The listener itself only tracks the last
 * progress value, to avoid repeating it.
 */
package app.band

import kotlinx.coroutines.flow.MutableSharedFlow

class BandUpdateListener : ks1.c_2.c_3() {
    /**
     * Starts at -1 so the first progress value, including 0, is always emitted.
     */
    private var lastProgress = -1
    /**
     * Replay of 1 gives a new collector the latest state. tryEmit never suspends, and its result
     * is ignored, so a value that finds the buffer full is not delivered.
     */
    val channel = MutableSharedFlow<BandState>(replay = 1, extraBufferCapacity = 1)

    override fun a(errorType: Int, errorCode: Int) {
        Logger2.logger.tag("BandUpdateEvent")
        Logger2.logger.log("onError: $errorType, $errorCode")
        channel.tryEmit(BandState.Error(errorType, errorCode))
    }

    override fun b(processState: Int) {
        Logger2.logger.tag("BandUpdateEvent")
        Logger2.logger.log("Process state changed to ${hr1.a_2.a(processState)}")
        // Only process state 258 produces an event; every other state is only logged.
        if (processState != 258) {
            return
        }
        Logger2.logger.tag("BandUpdateEvent")
        Logger2.logger.log("OTA success")
        channel.tryEmit(BandState.OtaProcedureSuccess)
    }

    override fun c(progressInfo: as1.i_2) {
        // Repeated progress values are not emitted again: 10, 10, 11 yields two emissions.
        if (progressInfo.c != lastProgress) {
            channel.tryEmit(BandState.UpdateProgressChanged(progressInfo.c))
            lastProgress = progressInfo.c
        }
    }

    override fun d(state: Int) {
        // States other than these three are ignored without logging.
        when (state) {
            258 -> {
                Logger2.logger.tag("BandUpdateEvent")
                Logger2.logger.log("SDK initialized")
                channel.tryEmit(BandState.SdkInitialized)
            }
            527 -> {
                Logger2.logger.tag("BandUpdateEvent")
                Logger2.logger.log("Band connected")
                channel.tryEmit(BandState.BandConnected)
            }
            4097 -> {
                Logger2.logger.tag("BandUpdateEvent")
                Logger2.logger.log("Band disconnected")
                channel.tryEmit(BandState.BandDisconnected)
            }
        }
    }
}
