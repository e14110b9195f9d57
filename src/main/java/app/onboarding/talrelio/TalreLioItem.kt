/*
 * Pairs one TalreLio option with the title shown on its card.
 */
package app.onboarding.talrelio

import com.jalvivo.obvibex.domainuser.models.TalreLio

data class TalreLioItem(val talreLio: TalreLio, val title: String)
