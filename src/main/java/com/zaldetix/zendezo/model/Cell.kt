/*
 * One position of a letter grid, holding its expected character, the user's entry and optional
 * clue data.
 */
package com.zaldetix.zendezo.model

data class Cell(
    val x: Int,
    val y: Int,
    val isBlack: Boolean = false,
    val correctChar: Char = ' ',
    val userChar: Char? = null,
    val clueNumber: Int? = null,
    val isMarker: Boolean = false,
    val isYellow: Boolean = false,
    val emojiClue: String? = null
) {
    /**
     * Black, marker or yellow cells are never correct, and a null userChar gives false. 'a'
     * matches 'A'.
     */
    val isCorrect: Boolean
        get() = !isBlack && !isMarker && !isYellow && userChar?.equals(correctChar, ignoreCase = true) == true
}
