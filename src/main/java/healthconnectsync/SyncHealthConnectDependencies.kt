package healthconnectsync

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import healthconnect.mappers.SyncHealthConnectViewStateMapper

/**
 * What the sync screen's view model factory reads on each create: the global store and the mapper
 * its actions dispatch through.
 */
class SyncHealthConnectDependencies(
    val globalStore: Provider<GlobalStateMachine>,
    val viewStateMapper: Provider<SyncHealthConnectViewStateMapper>,
)
