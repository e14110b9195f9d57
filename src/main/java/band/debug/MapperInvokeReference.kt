/*
 * Adapts a BandDebugViewStateMapper into a plain function from GlobalState to the band debug view
 * state by passing each call to the mapper unchanged.
 */
package band.debug

import app.di.wiring.BandDebugViewStateMapper
import app.chat.factory.GlobalState
import band.debug.BandDebugScreenHolder as BandDebugViewState

internal class MapperInvokeReference(private val mapper: BandDebugViewStateMapper) :
    Function1<GlobalState, BandDebugViewState> {
    override fun invoke(state: GlobalState): BandDebugViewState {
        return mapper(state)
    }
}
