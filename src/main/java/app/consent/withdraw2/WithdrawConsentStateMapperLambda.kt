/*
 * A single one-argument function object whose id picks which of three bodies runs. Each body casts
 * target and arg to the types it needs. Id 0 maps a global state's consents through the mapper, id
 * 1 passes a mutable state and a boolean to HomeHeaderKt.g, and any other id sets a semantics
 * state description.
 */
package app.consent.withdraw2

import androidx.compose.runtime.MutableState
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

// Shared one-argument lambda; id selects which body runs.
internal class WithdrawConsentStateMapperLambda(
    private val id: Int,
    private val target: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch casts without checks, so the id must match the types of target and arg, or a
     * ClassCastException is thrown.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val mapper = target as WithdrawPostnatalConsentViewStateMapper
            val state = arg as GlobalState
            mapper.map(state.consentsState)
        }
        1 -> HomeHeaderKt.g(target as MutableState<*>, arg as Boolean)
        else -> {
            val viewState = target as DalnoLorViewState
            val receiver = arg as SemanticsPropertyReceiver
            // The view state must be Loaded. The description is the text of data.value, and Unit
            // is returned so the lambda still yields a value.
            receiver.stateDescription = (viewState as DalnoLorViewState.Loaded).data.value.toString()
            Unit
        }
    }
}
