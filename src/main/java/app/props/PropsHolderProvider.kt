package app.props

import dagger.internal.Provider

/**
 * Provides the congrats screen's props mapper (CongratsViewModelFactory casts what it gives to
 * propsmapper.CongratsPropsMapper).
 */
interface PropsHolderProvider : Provider<Any>
