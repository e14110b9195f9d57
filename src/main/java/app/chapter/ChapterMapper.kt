/*
 * Declares how a stored chapter model and the user's progress become either a full chapter with
 * its pages or a lighter chapter preview.
 */
package app.chapter

import com.jalvivo.obvibex.datacbt.models.ChapterModel
import app.progress.model.CbtProgressEntity
import content.chapter.Chapter
import content.chapter.ChapterPreview

internal interface ChapterMapper {
  fun toChapter(
    chapter: ChapterModel,
    progress: CbtProgressEntity,
    imageLocalizationData: Map<String, Map<String, String>>,
  ): Chapter

  fun toChapterSummary(chapter: ChapterModel, progress: CbtProgressEntity): ChapterPreview
}
