/*
 * Holds at most one queued user update: either Empty, or Pending with an UpdateUserRequest and the
 * LocalFields stored beside it.
 */
package profilesync

import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import user.request.UpdateUserRequest

sealed interface PendingUpdatesState {
    data object Empty : PendingUpdatesState {
        override fun toString(): String = "Empty"
    }

    data class Pending(
        val request: UpdateUserRequest,
        val localFields: LocalFields,
    ) : PendingUpdatesState {
        override fun toString(): String {
            return "Pending(request=$request, localFields=$localFields)"
        }
    }

    /**
     * Every field defaults to null, so a bare LocalFields() sets no flag and no limitation change
     * source.
     */
    data class LocalFields(
        val isGeneralProstheticsSelected: Boolean? = null,
        val isGeneralRecoverySelected: Boolean? = null,
        val limitationChangeSource: LimitationChangeSource? = null,
    )
}
