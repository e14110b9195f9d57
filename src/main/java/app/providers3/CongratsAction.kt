/*
 * Congratulation-screen messages; DoneClicked is nested here but extends ReadingEvent.
 */
package app.providers3

sealed class CongratsAction() : ReadingMessage {

    object CongratsViewed : CongratsAction()

    internal object DoneClicked: ReadingEvent()

    object ShowRateUs : CongratsAction()
}
