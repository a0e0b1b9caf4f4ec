/*
 * Turns the language word banks into finished Puzzle objects. build normalizes the language and
 * index, picks a category and variant from the index, and filters that category's words by the
 * difficulty's length limit. It passes them to layoutCrossword with per-difficulty size limits,
 * then shifts the layout to the origin and numbers the start cells. Last, it fills the solution
 * cells, the emoji markers and the clues. Parsed banks and built puzzles are held in two plain
 * HashMaps that every caller shares, so each language is parsed once and each key is built once.
 */
package com.zaldetix.zendezo.crossword

import com.zaldetix.zendezo.crossword.banks.BANKS
import com.zaldetix.zendezo.crossword.banks.CATEGORY_IDS
import com.zaldetix.zendezo.crossword.banks.KIDS_EMOJI
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.Cell
import com.zaldetix.zendezo.model.Clue
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.Puzzle
import com.zaldetix.zendezo.model.PuzzleDifficulty

/**
 * Generates the built-in crossword puzzles: [PUZZLES_PER_DIFFICULTY] per
 * difficulty, cycling through the word-bank categories.
 *
 * All generation is deterministic (seeded from the puzzle key) and results are
 * memoized per (lang, difficulty, index).
 */
object CrosswordGenerator {

    /**
     * Clamps the index in build and sets how many puzzles all() builds per difficulty.
     */
    const val PUZZLES_PER_DIFFICULTY = 20

    val DIFFICULTIES = listOf(
        PuzzleDifficulty.CHILDREN,
        PuzzleDifficulty.EASY,
        PuzzleDifficulty.MEDIUM,
        PuzzleDifficulty.HARD,
    )

    // ── Layout configuration per difficulty ─────────────────────────────────
    private class Config(val target: Int, val maxLen: Int, val maxW: Int, val maxH: Int)

    /**
     * Fields are target word count, longest allowed word, and maximum grid width and height;
     * HARD's maxLen of 99 keeps practically every word.
     */
    private val CONFIG = mapOf(
        PuzzleDifficulty.CHILDREN to Config(5, 9, 10, 10),
        PuzzleDifficulty.EASY to Config(6, 7, 11, 11),
        PuzzleDifficulty.MEDIUM to Config(9, 9, 13, 13),
        PuzzleDifficulty.HARD to Config(12, 99, 15, 15),
    )

    /** Map an [AppLanguage] to a bank code (Czech variants → CS, unknown → EN). */
    fun langCode(language: AppLanguage): String = when (language) {
        // EU, CZ and CS all read the CS bank; any other code gets its own bank only if BANKS has
        // that key.
        AppLanguage.EU, AppLanguage.CZ, AppLanguage.CS -> "CS"
        else -> if (BANKS.containsKey(language.code)) language.code else "EN"
    }

    // Parsed word banks per language.
    private class Parsed(
        val bank: LangBank,
        val kids: List<List<EngineWord>>,        // [category][word], emoji as clue
        val words: List<List<EngineWord>>,       // [category] -> EngineWords w/ clues
    )

    private val parsedCache = HashMap<String, Parsed>()
    private val builtCache = HashMap<String, Puzzle>()

    /**
     * getValue throws for a code absent from BANKS; langCode returns only codes found in BANKS, or
     * CS or EN.
     */
    private fun parsed(lang: String): Parsed = parsedCache.getOrPut(lang) {
        val bank = BANKS.getValue(lang)
        val perCat = CATEGORY_IDS.size
        val kids = List(perCat) { mutableListOf<EngineWord>() }
        bank.kids.forEachIndexed { i, word ->
            val clue = KIDS_EMOJI[i]
            // Children's words are grouped twelve per category by position, so word 25 lands in
            // category 2 (25 / 12); the emoji serves as both clue and emoji.
            kids[i / 12].add(EngineWord(word, word.toList(), clue, emoji = KIDS_EMOJI[i]))
        }
        // Each entry is "<word>|<clue>".
        val words = bank.words.map { c ->
            c.map { entry ->
                val sep = entry.indexOf('|')
                // Splits at the first '|', so a clue may itself contain '|'; an entry without '|'
                // gives sep = -1 and substring throws.
                val w = entry.substring(0, sep)
                EngineWord(w, w.toList(), entry.substring(sep + 1))
            }
        }
        Parsed(bank, kids, words)
    }

    fun puzzleId(difficulty: PuzzleDifficulty, index: Int): String =
        "cw-${difficulty.name.lowercase()}-$index"

    /**
     * Build puzzle #[index] (1..20) for a difficulty+language. Deterministic — a
     * (lang, difficulty, index) always yields the same grid.
     */
    fun build(language: AppLanguage, difficulty: PuzzleDifficulty, index: Int): Puzzle {
        val lang = langCode(language)
        // Out-of-range indexes clamp, e.g. 0 becomes 1 and 25 becomes 20; the key uses the clamped
        // value, so both share one cached puzzle.
        val idx = index.coerceIn(1, PUZZLES_PER_DIFFICULTY)
        val key = "$lang|${difficulty.name}|$idx"
        // A cache hit returns the same Puzzle instance each time.
        builtCache[key]?.let { return it }

        val p = parsed(lang)
        // With 5 categories, idx 7 gives category 1 and variant 2; every variant of a category
        // draws on the same pool.
        val category = (idx - 1) % CATEGORY_IDS.size
        val variant = (idx - 1) / CATEGORY_IDS.size + 1
        val cfg = CONFIG.getValue(difficulty)
        val kids = difficulty == PuzzleDifficulty.CHILDREN
        val pool = (if (kids) p.kids else p.words)[category]
            .filter { it.letters.size <= cfg.maxLen }

        // The pool is the same for all variants of a category, so only the hashed key, which
        // contains idx, tells them apart.
        val layout = layoutCrossword(
            pool,
            LayoutOptions(target = cfg.target, maxW = cfg.maxW, maxH = cfg.maxH, markers = kids),
            hashString(key),
        )

        // Layout coordinates are offset by minR and minC; subtracting them puts the top-left of
        // the grid at (0, 0).
        val minR = layout.minR
        val minC = layout.minC
        val h = layout.height
        val w = layout.width

        // Number start cells in reading order (top→bottom, left→right).
        val numberOf = HashMap<Pair<Int, Int>, Int>()
        // distinct() lets an across word and a down word that start on the same cell share one
        // number.
        layout.placed.map { it.r - minR to it.c - minC }
            .distinct()
            .sortedWith(compareBy({ it.first }, { it.second }))
            .forEachIndexed { n, cell -> numberOf[cell] = n + 1 }

        val solutionGrid = mutableMapOf<Pair<Int, Int>, Char>()
        val markersGrid = mutableMapOf<Pair<Int, Int>, Pair<String?, Int>>()
        val cluesOut = mutableListOf<Clue>()
        for (item in layout.placed) {
            val r = item.r - minR
            val c = item.c - minC
            val across = item.dir == Dir.ACROSS
            // Across words advance the column and down words advance the row; crossing words write
            // the same cell twice.
            item.w.letters.forEachIndexed { i, ch ->
                solutionGrid[(r + if (across) 0 else i) to (c + if (across) i else 0)] = ch
            }
            // getValue cannot miss, since every start cell was numbered above.
            val number = numberOf.getValue(r to c)
            // Children's mode: the emoji marker sits in the cell just before the word.
            if (kids) markersGrid[r - (if (across) 0 else 1) to c - (if (across) 1 else 0)] =
                item.w.emoji to number
            cluesOut.add(
                Clue(
                    number = number,
                    direction = if (across) ClueDirection.ACROSS else ClueDirection.DOWN,
                    text = (if (kids) item.w.emoji else item.w.clue) + " (${item.w.letters.size})",
                    startX = c,
                    startY = r,
                    length = item.w.letters.size,
                ),
            )
        }

        val cells = (0 until h).map { row ->
            (0 until w).map { col ->
                val solution = solutionGrid[row to col]
                val marker = markersGrid[row to col]
                // A solution letter takes precedence over a marker at the same position.
                when {
                    solution != null -> Cell(col, row, correctChar = solution,
                        clueNumber = if (kids) null else numberOf[row to col])
                    marker != null -> Cell(col, row, isBlack = true,
                        clueNumber = marker.second,
                        isMarker = true, emojiClue = marker.first)
                    else -> Cell(col, row, isBlack = true)
                }
            }
        }

        // Category name, the bank's title for this difficulty, then the variant, e.g. variant 2.
        val title = "${p.bank.cats[category]} · ${p.bank.titles.getValue(difficulty.name)} $variant"

        val puzzle = Puzzle(
            id = puzzleId(difficulty, idx),
            title = title,
            width = w,
            height = h,
            grid = cells,
            clues = cluesOut.sortedWith(compareBy({ it.direction }, { it.number })),
            difficulty = difficulty,
        )
        builtCache[key] = puzzle
        return puzzle
    }

    /** Category id for puzzle #index (1..20), e.g. "animals". */
    fun categoryOf(index: Int): String = CATEGORY_IDS[(index - 1) % CATEGORY_IDS.size]

    /** Category icon (emoji) for puzzle #index. */
    fun categoryIcon(index: Int): String = CATEGORY_ICONS.getValue(categoryOf(index))

    /** All puzzles for a language: 20 per difficulty, in [DIFFICULTIES] order. */
    fun all(language: AppLanguage): List<Puzzle> =
        DIFFICULTIES.flatMap { d -> (1..PUZZLES_PER_DIFFICULTY).map { i -> build(language, d, i) } }

    /** Icon per category id. */
    private val CATEGORY_ICONS = mapOf(
        "animals" to "🐾", "food" to "🍽️", "nature" to "🌿", "home" to "🏠", "travel" to "🧭",
    )
}
