package state

/**
 * The My band screen's feedback click, the one click of the screen that no bracelets screen
 * action holds (the others are BraceletsScreenAction's). Written from its caller alone.
 */
sealed class MyBandAction : analytics.bracelet.BandAction {
    data object FeedbackClicked : MyBandAction()
}
