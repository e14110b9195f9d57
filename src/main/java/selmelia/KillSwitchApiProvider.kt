/*
 * Hands out KillSwitchApi through the provider interface by wiring five kill-switch use cases and
 * the action dispatcher into a SelmeLiaMiddlewareImpl. The class keeps no state beyond the
 * injected providers.
 */
package selmelia

import app.factories6.KillSwitchApi
import app.redux.ActionDispatcher
import dagger.internal.Provider
import killswitch.interactor.DelegatingKillSwitchUseCase
import killswitch.interactor.GetSelmeLiaUseCase
import killswitch.interactor.InvalidateSelmeLiaUseCase
import killswitch.interactor.ResetDebugSelmeLiaUseCase
import killswitch.interactor.UpdateDebugKillSwitchUseCase

/**
 * Builds the kill-switch middleware that SelmeLiaFeature takes; every get() builds a new one from
 * the providers' current values.
 */
class KillSwitchApiProvider(
    private val getSelmeLiaUseCase: Provider<GetSelmeLiaUseCase>,
    private val getDebugSelmeLiaUseCase: Provider<DelegatingKillSwitchUseCase>,
    private val invalidateSelmeLiaUseCase: Provider<InvalidateSelmeLiaUseCase>,
    private val updateDebugKillSwitchUseCase: Provider<UpdateDebugKillSwitchUseCase>,
    private val resetDebugSelmeLiaUseCase: Provider<ResetDebugSelmeLiaUseCase>,
    private val actionDispatcher: Provider<ActionDispatcher>,
) : Provider<KillSwitchApi> {

    /**
     * The arguments are positional, so their order must match SelmeLiaMiddlewareImpl's
     * constructor, with the DelegatingKillSwitchUseCase second. Each delegate provider is asked
     * once per call, so whether two middlewares share a use case depends on that provider's scope.
     */
    override fun get(): KillSwitchApi = SelmeLiaMiddlewareImpl(
        getSelmeLiaUseCase.get(),
        getDebugSelmeLiaUseCase.get(),
        invalidateSelmeLiaUseCase.get(),
        updateDebugKillSwitchUseCase.get(),
        resetDebugSelmeLiaUseCase.get(),
        actionDispatcher.get(),
    )
}
