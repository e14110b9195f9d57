package app.course.mapper

/**
 * The comments mapper the course repository is built with: its factory makes a new one per
 * repository. The repository uses no member of it.
 */
class ChapterContentBuilder
