/*
 * Fills the chat list screen's body from its view state. Loaded with a live connection shows the
 * themed frozen-channel list, and Error shows a snackbar plus a retry screen. Any other state
 * shows a centred spinner. Every branch uses the incoming padding plus extra bottom room when the
 * screen is a tab. Handlers and effects are kept in the composer's remembered slots, so they
 * survive recompositions until the listener or state changes.
 */
package app.chat.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowSnackbarMessage
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import app.dimens.Dimens
import app.error2.ErrorState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import kotlinx.coroutines.CoroutineScope
import paddings.combinePaddings
import resources.localizedStringResource
import app.theme.colorsLocal as LocalAppColors

class ChatListContent(
    private val state: ChatListViewState,
    private val listener: CoroutineScope,
    private val popupConfig: PopupHostState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 6 are clear only when no answer about the padding was passed in. In that case the
        // padding is compared and the result is recorded as 4 for changed or 2 for unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
        }
        // Skips only when dirty and 0x13 equals 18, meaning the padding is unchanged and bit 1 is
        // clear. For dirty = 4, 4 and 0x13 = 0, so the body runs.
        if (composer.shouldExecute(flags = dirty and 1, parametersChanged = (dirty and 0x13) != 18)) {
            val isLoaded = state is ChatListViewState.Loaded
            // Initial has no tab flag, so it never gets bottom navigation padding.
            val isBottomTab = when (state) {
                is ChatListViewState.Loaded -> state.isBottomTab
                is ChatListViewState.Error -> state.isBottomTab
                is ChatListViewState.Loading -> state.isBottomTab
                is ChatListViewState.Initial -> false
            }
            // Leaves room for the bottom navigation when the list is shown as a tab
            val padding = combinePaddings(
                contentPadding,
                PaddingValues(bottom = if (isBottomTab) Dimens.bottomNavigationHeight else 0.dp),
            )
            if (isLoaded) {
                // Opens the loaded branch's group, which is closed by the second endReplaceGroup
                // below.
                composer.startReplaceGroup(-948437789)
                val isChatConnected = (state as ChatListViewState.Loaded).isChatConnected
                val stateChanged = composer.changed(state)
                // The connection effect is rebuilt only when the state changed or nothing is
                // stored yet. Because LaunchedEffect is keyed on the connection flag and this
                // object, the effect restarts when either one changes.
                var connectionEffect = composer.rememberedValue()
                if (stateChanged || connectionEffect === Composer.Empty) {
                    connectionEffect = ChatConnectionEffect(state, null)
                    composer.updateRememberedValue(connectionEffect)
                }
                LaunchedEffect(composer, isChatConnected, connectionEffect as ChatConnectionEffect)
                if (isChatConnected) {
                    composer.startReplaceGroup(-948177792)
                    val backInvalid = composer.changedInstance(listener) or composer.changed(state)
                    var onBack = composer.rememberedValue()
                    if (backInvalid || onBack === Composer.Empty) {
                        onBack = BackPressedAction(listener, state)
                        composer.updateRememberedValue(onBack)
                    }
                    // The back handler is enabled only while the connected list is shown.
                    BackHandler(6, 0, composer, onBack as BackPressedAction, true)
                    val defaultColors = StreamColors.defaultColors(composer)
                    val backgroundColor = composer.consume(LocalAppColors).backgroundPrimary
                    // Stream's default colours are copied with the app's primary and secondary
                    // text, primary background and accent colours. This keeps the channel list in
                    // the app theme. The list itself is the remembered FrozenChannelsContent built
                    // with the combined padding.
                    ChatTheme(false, false, null,
                        defaultColors.copy(composer.consume(LocalAppColors).textPrimary, 0L, composer.consume(LocalAppColors).textSecondary, 0L, backgroundColor,
                        0L, 0L, 0L, composer.consume(LocalAppColors).accent, -8262), null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, false, null, null,
                        null, null, null, null, null, null, null, null, null,
                        rememberComposableLambda(-2014455580, true, FrozenChannelsContent(padding, listener, state), composer), composer, 0, 0, 0, 2147483583,
                        4194303)
                } else {
                    composer.startReplaceGroup(-952633887)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else if (state is ChatListViewState.Error) {
                composer.startReplaceGroup(-945606466)
                // The popup host must be in the tree for the snackbar shown right after it to
                // appear, using the same popupConfig.
                PopupHost(popupConfig, null, null, null, composer, 0, 14)
                ShowSnackbarMessage(
                    popupConfig,
                    localizedStringResource(R.string.manage_your_data_withdraw_popup_unknown_error, arrayOf<Any>(), composer),
                    R.drawable.ic_checkbox_fill, null, null, null, null, null, null, composer, 0, 504,
                )
                val modifier = Modifier.padding(padding)
                // Like the back handler, the retry handler is recreated only when the listener
                // instance or the state changes.
                val retryInvalid = composer.changedInstance(listener) or composer.changed(state)
                var onRetry = composer.rememberedValue()
                if (retryInvalid || onRetry === Composer.Empty) {
                    onRetry = RetryAction(listener, state)
                    composer.updateRememberedValue(onRetry)
                }
                // The error screen always shows ErrorType.UNKNOWN, whatever the cause of the Error
                // state.
                ErrorState(ErrorType.UNKNOWN, modifier, false, onRetry as RetryAction, composer, 6, 4)
                composer.endReplaceGroup()
            } else {
                // Centered loading indicator inside a box
                composer.startReplaceGroup(-944892598)
                // Loading and Initial both reach this branch, so the spinner is shown until the
                // state becomes Loaded or Error.
                val modifier = Modifier.fillMaxWidth(1f).padding(padding)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // A missing applier ends composition here, with invalidApplier called before the
                // throw.
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // A fresh composition creates the layout node, and a recomposition reuses the node
                // already in the slot.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The box policy, composition locals, key hash and modifier are written onto the
                // node. Updater.set only reapplies a value when it differs from the stored one.
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater.setCompositeKeyHash(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater.reconcile(composer, ComposeUiNode.ReconcileNode)
                Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                // The indicator is composed as the box's only child and uses the app's loading
                // indicator colour.
                CircularProgressIndicator(null, composer.consume(LocalAppColors).loadingIndicator, 0f, 0L, 0, 0, composer, 29)
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
