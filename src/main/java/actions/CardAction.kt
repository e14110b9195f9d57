package actions

/**
 * A card's click as a view state carries it (written from its callers: the fasting cards take the
 * ActionFlow the screen hands them).
 */
typealias CardAction = ActionFlow<() -> Unit>
