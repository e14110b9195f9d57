/*
 * Supplies a view-model object for one of two fragments, chosen by id. Id 0 gives a simple factory
 * wrapping a view model created for the fragment's article id. Any other id gives the units state
 * holder.
 */
package app.ui.lambda

import androidx.lifecycle.ViewModelProvider
import app.bracelets.sync.ProfileUnitsStateHolder
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleFragment
import com.jalvivo.obvibex.profile.screens.myprofile.units.ProfileUnitsFragment
import common.viewmodel.SimpleViewModelProviderFactory
import common.viewmodel.ViewModelProviderFactory

internal class ViewModelSupplier(private val receiver: ComposeFragment, private val id: Int) : () -> Any {
	override fun invoke(): Any = when (id) {
		0 -> {
			// The id must match the fragment's type, or this cast throws ClassCastException.
			val fragment = receiver as StressArticleFragment
			SimpleViewModelProviderFactory(fragment.viewModelProvider.create(fragment.args.articleId))
		}
		else -> {
			val fragment = receiver as ProfileUnitsFragment
			val factory = ViewModelProviderFactory(fragment.viewModelProvider)
			// Going through the fragment's ViewModelStore returns the same holder on repeated
			// calls while that store lives.
			ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)[ProfileUnitsStateHolder::class.java]
		}
	}
}
