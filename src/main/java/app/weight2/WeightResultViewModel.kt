package app.weight2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This view model is used to store a partial state of weight logging and pass it between different UI components.
 */
class WeightResultViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<WeightLoggingResult?>()

    /**
     * Null clears the result. Assigning value must happen on the main thread.
     */
    fun setResult(result: WeightLoggingResult?) {
        resultLiveData.value = result
    }
}
