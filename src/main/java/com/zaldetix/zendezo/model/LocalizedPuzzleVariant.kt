/*
 * One version of a puzzle: title, grid size, nested cell lists and clues.
 */
package com.zaldetix.zendezo.model

data class LocalizedPuzzleVariant(
    val title: String,
    val width: Int,
    val height: Int,
    val grid: List<List<Cell>>,
    val clues: List<Clue>
)
