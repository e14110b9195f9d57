/*
 * Emits the rows of an activity picker into a lazy list: an empty-state item when there are no
 * activities, otherwise an optional recents block, an optional search divider and one block per
 * section. A blank query shows recents and sticky section headers, while a non-blank one hides
 * both and adds the divider. Taps on recent rows launch the item's click action on the shared
 * scope, and section rows get the same scope through ActivityGroupRenderer.
 */
package app.norralin

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.foodscore3.FoodScoreLambda
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityListBuilder(
    private val activities: List<CustomActivitySection>,
    private val searchState: ViewState.Content2,
    private val query: MutableState<String>,
    private val scope: CoroutineScope,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope){
        if (activities.isEmpty()) {
            listScope.item(key = "empty_search", content = SelectScreenComposables.headerContent)
        } else {
            val recents = searchState.recents
            // A whitespace-only query counts as blank, and recents also need a non-null, non-empty
            // list.
            if (!recents.isNullOrEmpty() && query.value.isBlank()) {
                listScope.stickyHeader(key = "recent_header", content = SelectScreenComposables.topBarContent)
                val foodScore = FoodScoreLambda(kind = 1)
                // Each row gets a null content type, so all recent rows share one type, and keys
                // come from FoodScoreLambda with kind 1 applied to the index and item.
                listScope.items(
                    count = recents.size,
                    key = { foodScore(it, recents[it]) },
                    contentType = { it ->
                        recents[it]
                        null
                    }
                ) { it ->
                    val item = recents[it]
                    // The time is remembered per row, so each recent item debounces on its own,
                    // and it moves only on accepted taps: accepted at 5000 ms, then 5800 ignored,
                    // 6000 ignored because the gap is not over 1000, and 6001 accepted.
                    val lastClickTime = remember { mutableStateOf<Long?>(value = null) }
                    TitledSection(
                        title = item.title
                    ) {
                        with(receiver = item) {
                            val currentTime = SystemClock.uptimeMillis()
                            val lastClick = lastClickTime.value

                            // Ignore repeated taps within one second
                            if ((lastClick == null) || (currentTime - lastClick > 1000)) {
                                lastClickTime.value = currentTime
                                scope.launch {
                                    onClick.action()
                                }
                            }
                        }
                    }
                }
            }
            if (query.value.isNotBlank()) {
                listScope.item(key = "search_result", null, content = SelectScreenComposables.dividerContent)
            }
            for (section in activities) {
                val items = section.items
                if (query.value.isBlank()) {
                    // Keys are built from the header text, so two sections with the same header
                    // would give the lazy list duplicate keys.
                    val headerKey = "header_" + section.header
                    listScope.stickyHeader(
                        key = headerKey
                    ) {
                        Text(
                            text = section.header,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = LocaleTheme.colorsLocal.current.valueN0)
                                .padding(top = 32.dp),
                            style = LocaleTheme.typographyLocal.current.headlineSmall,
                        )
                    }
                }
                val itemKey = ItemKeyFunction()
                listScope.items(
                    count = items.size,
                    key = { itemKey(it, items[it]) },
                    contentType = { it ->
                        items[it]
                        null
                    }
                ) { it ->
                    ActivityGroupRenderer(
                        items = items,
                        scope = scope
                    )(
                        this,
                        it
                    )
                }
            }
        }
    }
}
