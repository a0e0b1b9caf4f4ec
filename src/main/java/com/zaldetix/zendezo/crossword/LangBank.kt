package com.zaldetix.zendezo.crossword

/** One language word bank. */
class LangBank(
    val titles: Map<String, String>,   // keyed by PuzzleDifficulty name
    val cats: List<String>,            // category names (index-aligned with words)
    val kids: List<String>,            // children's words (index-aligned with KIDS_EMOJI)
    /** Categories × words. Each entry is "<word>|<clue>". */
    val words: List<List<String>>,
)
