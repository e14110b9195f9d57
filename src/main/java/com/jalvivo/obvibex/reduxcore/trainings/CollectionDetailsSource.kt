/*
 * Enumerates collection details sources, each with a distinct integer id from 0 to 6.
 */
package com.jalvivo.obvibex.reduxcore.trainings

enum class CollectionDetailsSource(val id: Int) {
    DefaultList(id = 0),
    Recommendations(id = 1),
    HomeScreen(id = 2),
    Courses(id = 3),
    Stories(id = 4),
    DalbeFen(id = 5),
    Insights(id = 6);

    companion object
}
