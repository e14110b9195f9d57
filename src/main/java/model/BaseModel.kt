package model

/**
 * Common supertype of the REST models; it holds no members of its own.
 */
abstract class BaseModel
