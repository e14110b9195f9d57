package provider

import com.jalvivo.obvibex.bracelets.screen.launch.LaunchBraceletFlowDialogFragment
import common.viewmodel.SimpleViewModelProviderFactory

// kind 0 builds the fragment's view model factory; any other kind runs the wrapped callback.
class BraceletFlowFunction(val kind: Int, val value: Any) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // A value that is not the fragment throws ClassCastException here.
        0 -> (value as LaunchBraceletFlowDialogFragment).viewModelProvider.let { viewModelProvider ->
            SimpleViewModelProviderFactory(viewModelProvider)
        }
        else -> {
            (value as Function0<*>).invoke()
            // The callback's result is discarded, so this branch always returns Unit.
            Unit
        }
    }
}
