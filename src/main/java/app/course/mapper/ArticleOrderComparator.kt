/*
 * Sorts articles by number in ascending order through compareValues.
 */
package app.course.mapper

import com.jalvivo.obvibex.datacourse.repository.ArticleDto

class ArticleOrderComparator : Comparator<ArticleDto> {

    override fun compare(o1: ArticleDto, o2: ArticleDto): Int = compareValues(o1.number, o2.number)
}
