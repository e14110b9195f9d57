/*
 * Orders items by their ScreenItem id; non-ScreenItem values fail the cast.
 */
package app.composable.controls

import ui.model.ScreenItem

public class ArticleIdComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as ScreenItem).id, (b as ScreenItem).id)
}
