package com.jalvivo.obvibex.domain.core.utils.cache

/**
 * Indicator which represent freshness of a cache
 *
 * FRESH - cache is fresh
 * DIRTY - cache is dirty
 */
public enum class CacheState { FRESH, DIRTY }
