/*
 * Checks that CongratsPropsMapper turns the congratsState of a Loaded CBT slice into
 * CongratsState.Initial while the active chapter is still loading, and into CongratsState.Loaded
 * with the congrats page's id and content once the chapter has loaded.
 */
package com.jalvivo.obvibex.cbt.screens.congrats

import app.chat.factory.GlobalState
import app.providers3.CbtState
import app.providers3.ReadingState
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import content.chapter.Chapter
import content.chapter.Page
import org.junit.Assert.assertEquals
import org.junit.Test
import propsmapper.CongratsPropsMapper

class CongratsStateTest {

    @Test
    fun aLoadedChaptersCongratsPageIsWhatTheCongratsScreenShows() {
        val congratsPage = Page("congrats-1", listOf(PageContent.MarkupText("t", 0, "Well done"), PageContent.Button("b", 1, "Done")), false)
        val chapter = Chapter("chapter-1", null, 1, "Chapter", "", "", emptyList(), congratsPage, null, null)
        val mapper = CongratsPropsMapper()
        // The global state's CBT slice, as CongratsViewModel reads it (only a Loaded slice, then its congratsState).
        val loading = GlobalState(cbtState = CbtState.Loaded(emptyList(), CbtMode.DEFAULT, ReadingState.Loading)).cbtState as CbtState.Loaded
        // Only the active chapter's reading state changes here, so any difference between the two
        // mapped results comes from it.
        val loaded = loading.copy(activeChapterState = ReadingState.Loaded(chapter))

        assertEquals(CongratsState.Initial, mapper.map(loading.congratsState))
        // The expected content is a copy of the page's list, and the comparison goes element by
        // element.
        assertEquals(CongratsState.Loaded("congrats-1", ArrayList(congratsPage.content)), mapper.map(loaded.congratsState))
    }
}
