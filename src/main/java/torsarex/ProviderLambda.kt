package torsarex

import com.jalvivo.obvibex.onboarding.screens.talrelio.TalreLioFragment
import app.ui.screens2.DateTimeState
import common.viewmodel.SimpleViewModelProviderFactory

internal class ProviderLambda(val id: Int, val target: Any) : () -> Any {
    override fun invoke(): Any {
        // Id 0 expects a DateTimeState target; every other id expects a TalreLioFragment,
        // otherwise the cast throws.
        when (id) {
            0 -> return (target as DateTimeState).dateDerived.value.currentDate.format(dateTimeFormatter)
            else -> return SimpleViewModelProviderFactory((target as TalreLioFragment).viewModelProvider)
        }
    }
}
