package app.nortetix.stories

/**
 * The place page's checklist item under the name the triple workout stories import it by: the built
 * app.stories.state item (its title string, whether the row is shifted).
 */
typealias ChecklistItem = app.stories.state.ChecklistItem
