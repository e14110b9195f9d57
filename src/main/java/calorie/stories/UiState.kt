package calorie.stories

/**
 * A view state the calorie tracker stories screen renders; the mapper returns null for no content.
 */
interface UiState
