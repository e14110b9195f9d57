package app.chat.ui2

import androidx.fragment.app.DialogFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.ui.extensions.findFragmentManager

internal class ScrollToBottomListener(
    val host: ScrollToBottomHost
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        host.logger.d { "[onScrollStateChanged] newState: $newState" }
        // Scrolling stops only while a fragment is pending and a DialogFragment is attached. If no
        // fragment manager is found, the list is empty and nothing stops.
        if (host.isFragmentPending) {
            // Stops the scroll while a DialogFragment is attached.
            recyclerView.context.findFragmentManager()?.fragments.orEmpty().any { fragment -> fragment is DialogFragment }
                .also {
                    if (it) {
                        recyclerView.stopScroll()
                    }
                }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        host.logger.d {
            "[onScrolled] scrollToBottomButtonEnabled: ${host.isScrollToBottomButtonEnabled()}, " +
                    "currentList.size: ${host.currentList().size}"
        }
        // When the button is disabled or the list is empty, visibility is left unchanged and keeps
        // its last value.
        if (host.isScrollToBottomButtonEnabled() && host.currentList().isNotEmpty()) {
            // Changing visibility of scrollToBottom view.
            val shouldScrollToBottomBeVisible = host.shouldScrollToBottomBeVisible()

            host.logger.v { "[onScrolled] shouldScrollToBottomBeVisible: $shouldScrollToBottomBeVisible" }
            host.scrollToBottomButton.apply {
                visibility = if (shouldScrollToBottomBeVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
