/*
 * Maps one argument by selectorId. Selector 0 returns a Boolean built from the QR config and the
 * user load state in GlobalState. Any other selector clears the member on a nullable ChannelData.
 * Arguments are cast without checks.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.deeplink3.HighlightTarget
import hardware.state.QRConfig
import io.getstream.chat.android.models.ChannelData
import profilesync.LoadState
import user.AccountType

// selectorId picks which of the merged lambdas runs
@Suppress("UNCHECKED_CAST")
class ChannelDataResetMapper(private val selectorId: Int) : ((Any?) -> Any?) {
    override fun invoke(p: Any?): Any? = when(selectorId) {
        0 -> {
            val globalState = p as GlobalState
            val qrConfig: QRConfig = globalState.hardwareState.qrConfig
            val loadState: LoadState = globalState.userState.userPropertiesState
            // All four terms must hold. A requested QR flow from an ActivityTarget with a Loaded
            // user whose account is not Anonymous gives false.
            val result = qrConfig.isQrCodeFlowRequested && qrConfig.source is HighlightTarget.ActivityTarget && loadState is LoadState.Loaded && loadState.user.accountType is AccountType.Anonymous
            result
        }

        else -> {
            // A null ChannelData gives null. Otherwise a copy is returned with its member cleared.
            val data = p as ChannelData?
            data?.copy(member = null)
        }
    }
}
