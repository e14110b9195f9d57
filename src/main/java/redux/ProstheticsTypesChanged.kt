package redux

import com.jalvivo.obvibex.domainuser.models.EltaLio

/**
 * The prosthetics types chosen on the profile's prosthetics type screen.
 */
data class ProstheticsTypesChanged(
    val prostheticsTypes: List<EltaLio>,
) : ReduxAction
