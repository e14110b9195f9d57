package app.thunk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Returns an existing [ViewModel] or creates a new one in the given [owner].
 *
 * @param modelClass The class of the [ViewModel] to create an instance of it if it is not
 * present.
 * @param key The key used to associate the [ViewModel] with the [owner]. If `null`,
 * the provider's default key for [modelClass] is used.
 * @param factory The {@link ViewModelProvider.Factory} used to create the {@link ViewModel}.
 * If `null`, the owner's default factory is used when it has one.
 * @param extras The {@link CreationExtras} passed to the factory.
 * @return An existing or newly created {@link ViewModel}.
 */
public fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
  // An explicit factory always wins over the owner's default factory. In the last branch the given
  // extras are not passed to the provider.
  val provider = when {
      factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
    owner is HasDefaultViewModelProviderFactory -> {
        ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
    }
    else -> ViewModelProvider.create(owner)
  }
  // Different keys give separate instances of one class within the same store. A null key shares
  // the single default entry for that class.
  return if (key != null) {
    provider.get(key, modelClass)
  } else {
    provider.get(modelClass)
  }
}

/**
 * Returns an existing [ViewModel] or creates a new one in the [ViewModelStoreOwner] provided by
 * [currentViewModelStoreOwner].
 *
 * @param modelClass The class of the [ViewModel] to create an instance of it if it is not
 * present.
 * @param key The key used to associate the [ViewModel] with the owner. If `null`,
 * the provider's default key for [modelClass] is used.
 * @param factory The {@link ViewModelProvider.Factory} used to create the {@link ViewModel}.
 * @return An existing or newly created {@link ViewModel}.
 * @throws IllegalStateException If no owner is available.
 */
@androidx.compose.runtime.Composable
public fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM {
    // Resolved during composition, so a tree with no provided or view-tree owner fails here
    // instead of returning null.
    val owner = currentViewModelStoreOwner() ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that supply a default factory also supply their default extras. All other owners get
    // empty extras.
    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return app.thunk.createViewModel(
        owner,
        modelClass.kotlin,
        key,
        factory,
        extras
    )
}
