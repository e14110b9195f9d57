package stories.militaryfemale

import actions.ActionFlow

/** The optional action of the stories: back, when the state has it. */
internal val MilitaryFemaleStoriesViewState.optionalAction: ActionFlow<suspend () -> Unit>?
    get() = backClicked

/** The stories' close action. */
internal val MilitaryFemaleStoriesViewState.closeAction: ActionFlow<suspend () -> Unit>
    get() = closeClicked

/** The action an ActionFlow carries, under the name the stories' coroutines run it by. */
internal val <T> ActionFlow<T>.onClick: T get() = action
