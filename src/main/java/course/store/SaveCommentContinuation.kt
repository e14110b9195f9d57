package course.store
