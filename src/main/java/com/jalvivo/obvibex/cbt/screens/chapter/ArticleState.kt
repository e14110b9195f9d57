/*
 * Three possible states of an article: finished, unlocked or locked.
 */
package com.jalvivo.obvibex.cbt.screens.chapter

enum class ArticleState {
    FINISHED, UNLOCKED, LOCKED
}
