package course.mapper

import app.redux.ActionDispatcher

/**
 * The lesson screen's view-state mapper (MapperFactory builds it over the page props mapper and the
 * dispatcher). Written from its callers alone: the lesson coroutines beside it read only
 * actionDispatcher.
 */
class LessonViewStateMapper(
    val pageContentPropsMapper: PageContentPropsMapper,
    val actionDispatcher: ActionDispatcher,
)
