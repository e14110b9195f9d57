package challengeprogress

import app.chat.factory.GlobalStateMachine
import app.tortatia.progress.TortaTiaProgressViewStateMapper
import javax.inject.Provider

/**
 * What the group challenge progress view-model factory takes: the global store and the progress
 * view-state mapper, each fetched when a view model is made (written from its callers).
 */
interface GroupChallengesProgressDependencies {
    val globalStore: Provider<GlobalStateMachine>
    val viewStateMapper: Provider<TortaTiaProgressViewStateMapper>
}
