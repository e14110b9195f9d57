/*
 * Collects reject-call signals from the band and ends the current phone call for each true value,
 * ignoring false ones. The call is ended by reflectively invoking TelecomManager's endCall.
 */
package app.bracelets.notifications2

import android.content.Context
import android.telecom.TelecomManager
import logging.Logger

class ObserveRejectCallContinuation(val handler: IxviBexHandler, val context: Context) {

    suspend operator fun invoke() {
        val result = handler.observeRejectCallFromBandUseCase.execute()
        result.collect {
            // return@collect skips only this emission; collection goes on.
            if (!it) return@collect
            try {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                // endCall is not reachable through the public API, so it is called via reflection
                val clazz = Class.forName(telecomManager.javaClass.name)
                val nullMethod = clazz.getDeclaredMethod("endCall")
                nullMethod.isAccessible = true
                nullMethod.invoke(telecomManager)
            } catch (e: Exception) {
                // A failure is only logged, so later signals are still handled.
                Logger.logError(e)
            }
        }
    }
}
