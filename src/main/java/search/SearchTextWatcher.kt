package search

import android.text.Editable
import android.text.TextWatcher
import io.getstream.chat.android.ui.feature.search.SearchInputView
import io.getstream.chat.android.ui.feature.search.a_2

internal class SearchTextWatcher(private val searchInputView: SearchInputView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    /**
     * d(s) runs on every edit. The query callback and the delayed search run only while g is
     * false.
     */
    override fun afterTextChanged(s: Editable) {
        searchInputView.d(s)
        if (!searchInputView.g) {
            with(searchInputView) {
                // The query is read back from the view after d(s), not taken from s.
                val queryString = SearchInputView.c(this)
                c?.a(queryString)
                e.searchWithDelay(a_2(this, queryString))
            }
        }
    }
}
