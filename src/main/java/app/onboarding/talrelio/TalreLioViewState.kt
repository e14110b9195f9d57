/*
 * Models the TalreLio screen as either Empty or Loaded, with items, an optional selection, a
 * drawable resource and ActionFlow callbacks for back, next and viewed.
 */
package app.onboarding.talrelio

import actions.ActionFlow
import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.domainuser.models.TalreLio

sealed interface TalreLioViewState {
    data object Empty : TalreLioViewState
    data class Loaded(
        val items: List<TalreLioItem>,
        val selectedTalreLio: TalreLio?,
        val backButtonClicked: ActionFlow<suspend (TalreLio?) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (TalreLio?) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
        @DrawableRes val image: Int
    ) : TalreLioViewState
}
