/*
 * Captures one page's completion flag together with its list selections and scale answers, both
 * kept as lists.
 */
package app.progress

public data class PageState(
    public val id: String,
    public val isFinished: Boolean,
    public val selections: List<SelectionState>,
    public val scaleQuestions: List<ScaleQuestionState>,
) {

    override fun toString(): String {
        return "PageState(id=$id, isFinished=$isFinished, selections=$selections, scaleQuestions=$scaleQuestions)"
    }
}
