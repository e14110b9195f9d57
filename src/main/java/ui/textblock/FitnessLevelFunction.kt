package ui.textblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.profile.screens.myprofile.fitnesslevel.FitnessLevelFragment
import common.viewmodel.SimpleViewModelProviderFactory
import kotlin.math.abs

/**
 * Zero-argument function whose result depends on [mode]:
 * 0 - index of the visible list item whose center is nearest to the viewport center, or 0;
 * 1 - a view model factory built from the fragment's view model provider;
 * 2 - the wrapped value itself;
 * otherwise - sets the wrapped state to true.
 */
class FitnessLevelFunction(
    private val mode: Int,
    private val prop1: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val listInfo = (prop1 as LazyListState).layoutInfo
                // Viewport midpoint in pixels; offsets 0 and 1000 give 500.
                val center = (listInfo.viewportStartOffset + listInfo.viewportEndOffset) / 2

                // Picks the visible item whose center is nearest that midpoint; an item at offset
                // 450 with size 100 scores 0. With no visible items, index 0 is returned.
                return listInfo.visibleItemsInfo
                    .minByOrNull { abs(it.offset + it.size / 2 - center) }
                    ?.index ?: 0
            }
            1 -> {
                val viewModelProvider = (prop1 as FitnessLevelFragment).viewModelProvider
                return SimpleViewModelProviderFactory(viewModelProvider)
            }
            2 -> return prop1
            else -> {
                @Suppress("UNCHECKED_CAST")
                (prop1 as MutableState<Boolean>).value = true
                // Returns Unit rather than null, so this branch never yields null.
                return Unit
            }
        }
    }
}
