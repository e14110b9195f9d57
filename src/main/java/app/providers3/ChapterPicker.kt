/*
 * Picks the chapter previews to show on a given day, in chapter-number order.
 */
package app.providers3

import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import content.chapter.ChapterPreview
import java.time.LocalDate

internal fun CbtState.Loaded.selectPages(today: LocalDate): List<ChapterPreview> {
    val chapters =
        chapterPreviews.sortedWith { c1, c2 -> compareValues(c1.chapterNumber, c2.chapterNumber) }
    val overriddenNumber = overriddenChapterNumber
    // The override is 1-based, so 1 picks the first sorted chapter; an out-of-range number gives
    // an empty list.
    if (overriddenNumber != null) return listOfNotNull(chapters.getOrNull(overriddenNumber - 1))

    if (mode == CbtMode.NUTRITION_DURING_WAR) return listOfNotNull(chapters.firstOrNull())

    return buildList {
        val todayChapters = chapters.filter { it.endedDate == today }
        addAll(todayChapters)

        val lastTodayChapterNoEndDate = todayChapters.lastOrNull()
        // A chapter that ended today and also started today stops the list there.
        val addLastChapter = lastTodayChapterNoEndDate?.startedDate == today
        if (addLastChapter) return@buildList

        // Otherwise append the first chapter with no end date, if there is one.
        val firstNotStartedChapter = chapters.firstOrNull { it.endedDate == null }
        if (firstNotStartedChapter == null) return@buildList

        add(firstNotStartedChapter)
    }
}
