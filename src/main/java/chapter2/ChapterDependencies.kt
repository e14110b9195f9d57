/*
 * Groups the chapter mapper and network error mapper read during chapter state mapping.
 */
package chapter2

import app.policy2.NetworkErrorMapper

class ChapterDependencies(
    val chapterMapper: ChapterMapper,
    val errorTypeMapper: NetworkErrorMapper
)
