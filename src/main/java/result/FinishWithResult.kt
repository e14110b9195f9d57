package result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment

/**
 * Hands [result] to the listener registered under [requestKey], then leaves [fragment] by popping
 * the back stack.
 */
fun finishWithResult(result: Bundle, fragment: Fragment, requestKey: String) {
    fragment.setFragmentResult(requestKey, result)
    NavHostFragment.findNavController(fragment).popBackStack()
}
