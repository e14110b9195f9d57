package app.factory2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * The callbacks ScaleConsentHandler hands to the consent actions for SCALE_DATA_TO_CHATS: an
 * answer that went through closes the chats consent screen; a failed one is tracked as the
 * backend-error fail popup (ScaleConsentHandler.reset).
 */
internal class AcceptChatsConsentContinuation(
    private val handler: ScaleConsentHandler,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = handler.coordinator.dismiss()
}

internal class AcceptChatsConsentErrorHandler(
    private val handler: ScaleConsentHandler,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ConsentType, Throwable) -> Unit {
    override suspend fun invoke(type: ConsentType, error: Throwable) = handler.reset()
}

internal class DeclineChatsConsentContinuation(
    private val handler: ScaleConsentHandler,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = handler.coordinator.dismiss()
}

internal class DeclineChatsConsentErrorHandler(
    private val handler: ScaleConsentHandler,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ConsentType, Throwable) -> Unit {
    override suspend fun invoke(type: ConsentType, error: Throwable) = handler.reset()
}
