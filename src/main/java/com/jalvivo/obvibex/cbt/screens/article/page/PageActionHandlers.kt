package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Written from their caller (pageActionsContent) alone: each takes one kind of a page block's event and runs the
 * event's action in the page's scope.
 */

/** A selectable list's item clicked: runs the item's selected action. */
internal class ItemActionLauncher(
    private val scope: CoroutineScope
) : (PageContentProps.SelectableList.Item) -> Unit {
    override fun invoke(item: PageContentProps.SelectableList.Item) {
        scope.launch { item.selected.action() }
    }
}

/** A score chosen on a scale: runs the scale's selected action with the score. */
internal class ScoreChangeHandler(
    private val scope: CoroutineScope
) : (PageContentProps.Scale, Int) -> Unit {
    override fun invoke(scale: PageContentProps.Scale, score: Int) {
        scope.launch { scale.selected.action(score) }
    }
}

/** A page button clicked: runs the button's clicked action. */
internal class ItemPropsActionLauncher(
    private val scope: CoroutineScope
) : (PageContentProps.Button) -> Unit {
    override fun invoke(button: PageContentProps.Button) {
        scope.launch { button.clicked.action() }
    }
}

/** A question's answer saved: runs the question's savePrintedText action with the text. */
internal class PrintedTextHandler(
    private val scope: CoroutineScope
) : (PageContentProps.Question, String) -> Unit {
    override fun invoke(question: PageContentProps.Question, text: String) {
        scope.launch { question.savePrintedText.action(text) }
    }
}
