package bracelets.notifications.ui

import javax.inject.Provider

/** The band notifications sheet's view model provider, as IxviBexBottomSheetDialogMembersInjector binds it. */
interface NotificationsFactory : Provider<IxviBexBottomSheetDialogViewModel>
