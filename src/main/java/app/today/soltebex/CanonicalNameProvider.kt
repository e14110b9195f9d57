package app.today.soltebex

/**
 * Names the Today screen's items. The item factories hold one, and their *_Factory classes build it
 * with no arguments. It declares no members yet: the suppliers that read names from it
 * (getCanonicalName, forCourse, forWebTag, createSolteBexItemTag) are not built.
 */
class CanonicalNameProvider
