package propsmapper

import app.providers3.ReadingState
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsState

/**
 * Maps the congrats screen's part of the CBT state to what the screen shows: the loaded chapter's
 * congrats page (its id and its content blocks); nothing until the chapter is loaded.
 */
class CongratsPropsMapper {

    fun map(congratsState: ReadingState): CongratsState = when (congratsState) {
        is ReadingState.Loaded -> congratsState.chapter.congratsPage.let { page ->
            CongratsState.Loaded(congratsId = page.id, pageContent = ArrayList(page.content))
        }
        else -> CongratsState.Initial
    }
}
