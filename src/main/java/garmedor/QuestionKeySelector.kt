/*
 * Keys each list row by its question text and ignores the index, so question texts must be unique.
 */
package garmedor

internal class QuestionKeySelector : (Int, CoachTipQuestionAndAnswer) -> Any {
    override fun invoke(index: Int, item: CoachTipQuestionAndAnswer): Any {
        return item.question
    }
}
