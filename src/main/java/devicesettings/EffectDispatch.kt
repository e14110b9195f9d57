/*
 * Packs five unrelated callbacks into one function object, and the id given at construction
 * decides which branch runs. Each branch casts the captured value and the argument to the types it
 * expects, so a mismatched pair fails with a ClassCastException. Two branches register enter
 * effects on a state block, one turns a link key into a PolicyType callback, and one writes a
 * Compose boolean state. The fallback logs an SDK error and passes it on as a chat event. Every
 * branch returns Unit.
 */
package devicesettings

import app.chat.ChatController
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.result2.SdkError
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import fastlogin.FastLoginStore
import io.getstream.log.Priority
import androidx.compose.runtime.MutableState

// Several small lambdas share this class; [id] selects which one runs on [captured].
class EffectDispatch(val id: Int, val captured: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val deviceSettingsSideEffects = captured as DeviceSettingsSideEffects
                val inStateBlock = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                inStateBlock.addEnterEffect(ScreenSharingEmitter<GlobalState>(deviceSettingsSideEffects))
                return Unit
            }
            1 -> {
                val function = captured as Function1<PolicyType, Any?>
                val link = p1 as String
                // Only these three keys map to a policy: "privacy_policy" gives PRIVACY_POLICY,
                // and any other string throws before the callback runs.
                val policyType = when (link) {
                    "subscription_terms" -> PolicyType.SUBSCRIPTION_TERMS
                    "terms_of_use" -> PolicyType.TERMS_OF_USE
                    "privacy_policy" -> PolicyType.PRIVACY_POLICY
                    else -> throw IllegalStateException("Unknown link $link")
                }
                function.invoke(policyType)
                return Unit
            }
            // Stores the negation of the argument, so passing true writes false; the state's
            // current value is never read.
            2 -> {
                (captured as MutableState<Boolean>).value = !(p1 as Boolean)
                return Unit
            }
            3 -> {
                val fastLoginStore = captured as FastLoginStore
                val inStateBlock = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                inStateBlock.addEnterEffect(PostnatalConsentInjector(fastLoginStore))
                return Unit
            }
            else -> {
                val chatController = captured as ChatController
                val error = p1 as SdkError
                val str = error.message
                val logger = chatController.logger
                val priority = Priority.ERROR
                val tag = logger.tag
                val filter = logger.filter
                // The message is written only when the filter accepts ERROR for the logger's tag,
                // but the ChatErrorAction below is passed on either way.
                if (filter.isLoggable(priority, tag)) {
                    logger.writer.log(priority, tag, str, null)
                }
                chatController.contextHandle.k(null, ChatController.Event.ChatErrorAction(error))
                return Unit
            }
        }
    }
}
