/*
 * Puzzle difficulty levels, each carrying a fixed display label.
 */
package com.zaldetix.zendezo.model

enum class PuzzleDifficulty(val displayName: String) {
    EASY("Snadná"),
    MEDIUM("Střední"),
    HARD("Těžká"),
    CHILDREN("Dětská"),
    CUSTOM("Vlastní")
}
