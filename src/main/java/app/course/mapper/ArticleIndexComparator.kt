/*
 * Orders articles by ascending number, using compareValues on their number fields.
 */
package app.course.mapper

import com.jalvivo.obvibex.datacourse.repository.ArticleDto

class ArticleIndexComparator : Comparator<ArticleDto> {

    override fun compare(o1: ArticleDto, o2: ArticleDto): Int {
        return compareValues(o1.number, o2.number)
    }

}
