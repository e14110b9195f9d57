/*
 * One Function0 serves two unrelated jobs chosen by id, with entity cast to what each branch
 * expects.
 */
package app.trainings

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment
import common.viewmodel.SimpleViewModelProviderFactory

class TrainingsViewModelFactoryFunction(
	val id :Int,
	val entity :Any?
) :Function0<Any?> {

	override operator fun invoke() :Any? {
		return when (id) {
			0->{
				val fragment = entity as TrainingsFragment
				// ViewModelProvider returns the instance already stored for this fragment,
				// creating one with the factory only when none exists.
				ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.viewModelProvider))
					.get(TrainingsViewModel::class.java)
			}

			else->{
				(entity as Function1<ScreenNameSource,
				                     Unit>).invoke(ScreenNameSource.CONNECTION_FAILED)
				Unit
			}

		}
	}
}
