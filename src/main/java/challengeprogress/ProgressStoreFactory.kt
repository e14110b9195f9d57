package challengeprogress

import app.chat.factory.GlobalStateMachine
import app.tortatia.progress.TortaTiaProgressViewStateMapper
import javax.inject.Provider

/**
 * The progress screen's dependencies as its injector builds them: the app's global store and the
 * progress mapper factory (written from its callers).
 */
class ProgressStoreFactory(
    override val globalStore: Provider<GlobalStateMachine>,
    override val viewStateMapper: Provider<TortaTiaProgressViewStateMapper>,
) : GroupChallengesProgressDependencies
