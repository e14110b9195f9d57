package weightdialog

import app.weight2.WeightLoggingContent

/**
 * The weight logging dialog's module: the content the dialog's view model starts from, before
 * loadInitialContent fills in the dates. Written from its callers (the dialogs' injectors, which
 * build one per injector and hand it to [PresenterModule]).
 */
class ImageVersionChecker {

    fun provideInitialContent(): WeightLoggingContent = WeightLoggingContent()
}
