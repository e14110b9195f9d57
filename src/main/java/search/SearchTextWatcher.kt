package search

import android.text.Editable
import android.text.TextWatcher
import io.getstream.chat.android.ui.feature.search.SearchInputView
import io.getstream.chat.android.ui.feature.search.a_2

internal class SearchTextWatcher(private val searchInputView: SearchInputView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    /**
     * updateClearButtonVisibility(s) runs on every edit. The query callback and the delayed search
     * run only while disableListeners is false.
     */
    override fun afterTextChanged(s: Editable) {
        searchInputView.updateClearButtonVisibility(s)
        if (!searchInputView.disableListeners) {
            with(searchInputView) {
                // The query is read back from the view after updateClearButtonVisibility(s), not taken
                // from s.
                val queryString = query
                continuousInputChangedListener?.onInputChanged(queryString)
                inputDebouncer.submit(a_2(this, queryString))
            }
        }
    }
}
