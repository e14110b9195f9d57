/*
 * Maps the global app state to the view state of the AI calorie tracker stories screen.
 * mapToViewState looks at the stories sub-state and calls the injected mapper only when stories
 * are being shown and they are AI_CALORIE_TRACKER; any other state yields null.
 */
package calorie.stories

import veldetec.AiCalorieTrackerStoriesViewState
import veldetec.AiCalorieTrackerStoriesViewStateMapper
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.stories.StoriesState
import com.jalvivo.obvibex.reduxcore.stories.Stories

class CalorieTrackerStoriesMapperHolder(
  val aiCalorieTrackerStoriesViewStateMapper: AiCalorieTrackerStoriesViewStateMapper
) {

  fun mapToViewState(globalState: GlobalState): UiState? =
    globalState.storiesState.state.mapToAiCalorieTrackerState(
      state = globalState,
      mapper = aiCalorieTrackerStoriesViewStateMapper
    )

  private fun StoriesState.mapToAiCalorieTrackerState(
    state: GlobalState,
    mapper: AiCalorieTrackerStoriesViewStateMapper
  ): AiCalorieTrackerStoriesViewState? =
    when (this) {
      is StoriesState.ShowingState -> {
        when (stories) {
          Stories.AI_CALORIE_TRACKER -> {
            // Feature access is rebuilt from the whole global state on every mapping.
            mapper.map(
              currentStoriesState = this,
              featureAccessState = FeatureAccessStateFactory.create(state)
            )
          }
          else -> null
        }
      }
      else -> null
    }
}
