/*
 * Enumerates three initialization states: complete, running and not initialized.
 */
package io.getstream.chat.android.client.models

public enum class InitializationState {
    COMPLETE,

    RUNNING,

    NOT_INITIALIZED
}
