package fasting.ui

import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

// Type 0 builds the view-model factory of a FastingFragment; any other type fires the composer view's callback.
internal class ProviderLambda(val type: Int, val parent: Any) : () -> Any {

    /**
     * Casts are unchecked: parent must match type, or a ClassCastException is thrown.
     */
    override fun invoke(): Any = when (type) {
        0 -> SimpleViewModelProviderFactory((parent as FastingFragment).viewModelProvider)
        else -> {
            (parent as MessageComposerView).P.invoke()
            // Unit keeps the branch's result within the Any return type.
            Unit
        }
    }
}
