package channelstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import purchases.ChinaPurchasesContainer

public interface ChannelStateSource {
    /**
     * Channel state flow that is used to represent current state of the channel.
     */
    public val stateFlow: StateFlow<ChannelState?>

    /**
     * Error flow providing all the errors.
     */
    public val errorFlow: Flow<ChatError>

    /**
     * Flow of the loading state.
     */
    public val loadingFlow: Flow<Boolean>

    public fun sendAction(action: ChinaPurchasesContainer)

    /**
     * As a StateFlow, it holds only the latest event, so readers may miss earlier ones.
     */
    public val eventFlow: StateFlow<ChannelEvent?>
}
