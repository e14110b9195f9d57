/*
 * Supplies one of two composable bodies, selected by kind. Kind 0 treats payload as the sync
 * fragment and collects its view model state. It builds, once, a flow of permission effects taken
 * from the fragment's effect dispatcher, then collects that flow starting from an empty wrapper.
 * Both values go to SyncHealthConnectScreen. Any other kind treats payload as a ComposableLambda
 * and invokes it. Both paths skip the group when the low two bits of changed are 2 and the
 * composer is skipping.
 */
package feature.healthconnect.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectFragment
import kotlinx.coroutines.flow.Flow
import flow.FlowKt
import permission.PermissionState
import snapshot.SnapshotStateCollectors
import app.factories3.UiEffectIdentity

internal class SyncScreenContent(
    private val kind: Int,
    private val payload: Any,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val owner = payload as SyncHealthConnectFragment
                if ((changed and 3) != 2 || !composer.skipping) {
                    val state =
                        SnapshotStateCollectors.collectStateFlowAsState(owner.viewModel.state, composer, 0).value
                    val uiEffectObserver = owner.uiEffectObserver
                    // This compares a constant null, so after the first composition fills the
                    // slot, the remembered flow is reused rather than rebuilt.
                    val invalid = composer.changed(null)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered =
                            FilteredStateFlow(
                                UiEffectFlow(
                                    FlowKt.asReadonly(uiEffectObserver.uiEffectDispatcher.effects),
                                ),
                            )
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val uiEffectFlow = remembered as Flow<UiEffectIdentity<PermissionState>>
                    // The effect value starts as UiEffectIdentity(null) until the first
                    // PermissionState arrives. Each new emission of the view model state or of the
                    // effect flow recomposes this call with the latest values.
                    SyncHealthConnectScreen(
                        state,
                        SnapshotStateCollectors.collectFlowAsState(
                            uiEffectFlow,
                            UiEffectIdentity(null),
                            null,
                            composer,
                            0,
                            2,
                        ).value,
                        composer,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val lambda = payload as ComposableLambda
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Passes 0 as the changed flags, so the lambda gets no change information from
                    // this caller.
                    lambda.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
