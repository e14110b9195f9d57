package onboarding.congratulations

import app.chat.factory.GlobalState

/**
 * The congratulations view state of [state], as [CongratsViewStateMapper] maps it with this mapper's
 * dispatcher, goal items, activity titles and strings (the mapping CongratulationsFactory binds).
 */
internal fun CongratulationsViewStateMapper.mapToViewState(state: GlobalState): CongratulationsViewState =
    CongratsViewStateMapper(this).invoke(state)
