/*
 * Records the scale value chosen for one question, tied to its page by pageId.
 */
package app.progress

public data class ScaleQuestionState(
    public val id: String,
    public val pageId: String,
    public val selectedScale: Int,
) {

    override fun toString(): String {
        return "ScaleQuestionState(id=$id, pageId=$pageId, selectedScale=$selectedScale)"
    }
}
