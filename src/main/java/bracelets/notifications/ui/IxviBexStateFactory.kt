package bracelets.notifications.ui

import app.redux.ActionDispatcher
import dagger.internal.Provider

/** Builds the band notifications sheet's view model over the app's action dispatcher, a new one per get(). */
class IxviBexStateFactory(private val actionDispatcherProvider: Provider<ActionDispatcher>) : NotificationsFactory {
    override fun get(): IxviBexBottomSheetDialogViewModel =
        IxviBexBottomSheetDialogViewModel(actionDispatcherProvider.get())
}
