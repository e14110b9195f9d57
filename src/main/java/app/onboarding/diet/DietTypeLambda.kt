package app.onboarding.diet

import app.ui.chat.ChatEventHandler
import com.jalvivo.obvibex.onboarding.screens.diet.DietTypeFragment

// Shared callback: id 0 renders the diet types screen, any other id sends a chat message.
internal class DietTypeLambda(val id: Int, val target: Any) : Function2<Any, Any, Unit> {
    override fun invoke(first: Any, second: Any) {
        // target must match id, DietTypeFragment for 0 and ChatEventHandler otherwise, or the cast
        // throws.
        when(this.id) {
            0 -> {
                // first and second are ignored on this branch.
                DietTypesScreen(viewModel = (target as DietTypeFragment).viewModel)
            }
            else -> {
                (target as ChatEventHandler).sendMessage((target.messageFactory).create(text = (first as String), attachments = (second as List<ChatMessageAttachment>)))
            }
        }
    }
}
