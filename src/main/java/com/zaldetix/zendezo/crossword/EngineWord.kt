package com.zaldetix.zendezo.crossword

/** A word flowing through the engine. `letters` is a List<Char> (not a String). */
class EngineWord(
    val word: String,
    val letters: List<Char>,
    val clue: String,
    /** Emoji for the children's mode. Null for the other difficulties. */
    val emoji: String? = null,
)
