/*
 * Small selectors: the current config, metric data run through the Intercom SDK's
 * ConversationKebabKt, an offset number as text, and user info paired with purchase state.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.user.UserInfo
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt

object StateSelector : Function1<GlobalState, Any?> {
    override operator fun invoke(globalState: GlobalState): Any? = globalState.configState.config
}
object StateSelector1 : Function1<MetricData, Any?> {
    override operator fun invoke(metricData: MetricData): Any? = ConversationKebabKt.a(metricData)
}
object StateSelector2 : Function1<Int, String> {
    /**
     * For example, 4 gives "25"; Int.MAX_VALUE wraps to -2147483628 before formatting.
     */
    override operator fun invoke(value: Int): String = (value + 21).toString()
}
object StateSelector3 : Function1<GlobalState, Pair<UserInfo?, PurchaseState>> {
    override operator fun invoke(state: GlobalState): Pair<UserInfo?, PurchaseState> {
        val userInfo = state.user.userInfo
        // The purchase state is read again on each call, and the user info may be null.
        val purchaseState = state.purchases.currentState()
        return Pair(userInfo, purchaseState)
    }
}
