package zennelio

import androidx.lifecycle.ViewModelProvider
import chapter2.ChapterViewModel
import com.jalvivo.obvibex.cbt.screens.chapter.ChapterFragment
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.MutableState

/**
 * The receiver must match the branch: a MutableState<Boolean> for 0 and a ChapterFragment otherwise. A
 * mismatch throws ClassCastException.
 */
class ViewModelProviderLambda(val factoryPromise: Int, val receiver: Any?) : () -> Any? {
  override fun invoke(): Any? {
    // 0 resets the boolean state, anything else creates the chapter view model
    when(factoryPromise) {
      0 -> {
        return setBooleanState(receiver as MutableState<Boolean>, false)
      }
      else -> {
        val fragment = receiver as ChapterFragment
        val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
        return ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)[ChapterViewModel::class.java]
      }
    }
  }
}
