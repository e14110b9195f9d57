package app.taldezo

/**
 * Represents the event that occurs when a user interacts with an [InAppMessage].
 */
interface InAppMessageClickEvent {

    /**
     * The in-app message that was interacted with.
     */
    val message: InAppMessage

    /**
     * The [result] here refers to the details of what happened when the [message] is clicked,
     * including where to direct the user, what type of action was performed, and whether the
     * [message] should close afterward.
     */
    val result: InAppMessageClickResult

}
