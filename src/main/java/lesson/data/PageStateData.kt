/*
 * Groups one page state with its selection and scale-question state lists.
 */
package lesson.data

data class PageStateData(
    val pageState: PageStateEntity,
    val selectionsState: List<SelectionStateEntity>,
    val scaleQuestionState: List<ScaleQuestionStateEntity>
)
