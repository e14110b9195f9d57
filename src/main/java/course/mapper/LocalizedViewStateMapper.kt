package course.mapper

import app.locale.formatting.LocalizedStrings

/**
 * The comments-block props mapper of the lesson page props (PageContentPropsMapper's
 * commentsBlockPropsMapper; SwitchingFactory builds it over the localized strings). Written from
 * its callers alone: none reads a member of it yet.
 */
class LocalizedViewStateMapper(val localizationProvider: LocalizedStrings)
