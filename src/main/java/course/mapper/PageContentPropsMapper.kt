/*
 * Shared dependency holder: the PageContentPropsMapTo callables use its actionDispatcher, and
 * MapperFactory passes it into LessonViewStateMapper.
 */
package course.mapper

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class PageContentPropsMapper(
    val actionDispatcher: ActionDispatcher,
    val commentsPropsMapper: CommentsPropsMapper,
    val commentsBlockPropsMapper: LocalizedViewStateMapper,
    val localizationProvider: LocalizedStrings,
    val resourcePropsMapper: ResourcePropsMapper
)
