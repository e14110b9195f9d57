package app.chat.effects

/**
 * Where authorization in the stream chat stands. AuthorizationError keeps the cause, which is
 * StreamChatAuthResult.Error.ChatNotInitialized when the chat was never initialized.
 */
sealed class AuthorizationState {
    data object Initial : AuthorizationState()
    data object Loading : AuthorizationState()
    data object Authorized : AuthorizationState()
    data class AuthorizationError(val error: Throwable) : AuthorizationState()
}
