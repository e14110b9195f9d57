package app.calories

/**
 * Handed to the calorie tracker stories middleware by its factory (a new one per middleware); the
 * middleware reads nothing from it.
 */
class StoriesProvider
