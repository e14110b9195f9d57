package app.di.modules

/**
 * The configs that [UpdateConfigsLambda] puts in place of the current ones; its callers give it no members.
 */
class ConfigsUpdate
