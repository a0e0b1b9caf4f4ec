/*
 * Checks the crossword generator by building one puzzle for each language bank, each difficulty
 * and each category index, then reading the grid back along every clue. Small helpers turn a clue
 * into its cell coordinates and the letters there, and bankWords rebuilds the word-to-clue map a
 * category should yield, so the built grids are compared against the banks themselves rather than
 * against fixed puzzles. The first test checks words, clue texts, numbering, word ends and full
 * coverage of the letters; the second checks the emoji markers of children's puzzles; the third
 * checks which bank each language uses, the script of the letters and lookup by a stored id.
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
import com.zaldetix.zendezo.repository.GeneratedPuzzleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CrosswordGeneratorTest {

    /**
     * Rows are indexed by y and cells by x; coordinates outside the grid, negative ones included,
     * give null instead of throwing, which the run-on and marker checks rely on at the edges.
     */
    private fun cellAt(p: Puzzle, x: Int, y: Int): Cell? = p.grid.getOrNull(y)?.getOrNull(x)

    /**
     * Unit step along the clue: (1, 0) for across, (0, 1) for any other direction.
     */
    private fun Clue.step(): Pair<Int, Int> = if (direction == ClueDirection.ACROSS) 1 to 0 else 0 to 1

    /**
     * Coordinates from the start cell onward, e.g. an across clue at (2, 5) of length 3 gives
     * (2,5), (3,5), (4,5).
     */
    private fun Clue.cells(): List<Pair<Int, Int>> {
        val (dx, dy) = step()
        return (0 until length).map { i -> startX + dx * i to startY + dy * i }
    }

    /** The letters along [clue] in the grid; every cell must be a letter cell. */
    private fun wordOf(p: Puzzle, clue: Clue, at: String): String = clue.cells().map { (x, y) ->
        val cell = cellAt(p, x, y)
        assertTrue("$at: clue ${clue.number} ${clue.direction} leaves the letters at $x,$y",
            cell != null && !cell.isBlack && !cell.isMarker && cell.correctChar != ' ')
        // The assertion above throws on a null cell, so this !! is only reached with a cell
        // present.
        cell!!.correctChar
    }.joinToString("")

    /** Words of a bank's category → their clue (the emoji for children, first entry wins). */
    private fun bankWords(bank: LangBank, category: Int, kids: Boolean): Map<String, String> =
        (if (kids) bank.kids.withIndex().filter { it.index / 12 == category }
            .map { it.value to KIDS_EMOJI[it.index] }
        else bank.words[category].map { it.substringBefore('|') to it.substringAfter('|') })
            .distinctBy { it.first }.toMap()

    /**
     * One triple per bank code, difficulty and category index 1..CATEGORY_IDS.size, labelled
     * "<code> <difficulty> #<index>" for failure messages; the tests parse the index back from the
     * label, and each bank code must be an AppLanguage name or valueOf throws.
     */
    private fun allBuilt() = BANKS.flatMap { (code, bank) ->
        CrosswordGenerator.DIFFICULTIES.flatMap { d ->
            (1..CATEGORY_IDS.size).map { index ->
                Triple("$code $d #$index", bank, CrosswordGenerator.build(AppLanguage.valueOf(code), d, index))
            }
        }
    }

    @Test
    fun everyBankBuildsPuzzlesWhoseCluesSpellItsWordsInTheGrid() {
        for ((at, bank, p) in allBuilt()) {
            // The label's index is 1-based while the bank's category lists start at 0, hence index
            // - 1 below.
            val index = at.substringAfter('#').toInt()
            val kids = p.difficulty == PuzzleDifficulty.CHILDREN
            val words = bankWords(bank, index - 1, kids)
            // The title joins the category name, the bank's title for the difficulty and the
            // number 1, e.g. category A and title B give "A · B 1".
            assertEquals(at, "${bank.cats[index - 1]} · ${bank.titles[p.difficulty.name]} 1", p.title)
            assertTrue("$at has no clues", p.clues.isNotEmpty())
            assertEquals(at, p.height, p.grid.size)
            assertTrue(at, p.grid.all { it.size == p.width })

            val covered = HashSet<Pair<Int, Int>>()
            for (clue in p.clues) {
                val word = wordOf(p, clue, at)
                assertTrue("$at: $word is not a word of the bank's category", word in words)
                // The clue text is the bank's clue and the word length, e.g. a five-letter word
                // with clue C gives "C (5)"; in children's puzzles the clue is the word's emoji.
                assertEquals(at, "${words[word]} (${word.length})", clue.text)
                // Children's start cells carry no number, since their number sits on the marker
                // checked in the next test.
                assertEquals("$at: number on the start of $word",
                    if (kids) null else clue.number, cellAt(p, clue.startX, clue.startY)!!.clueNumber)
                // The word must not run on into other letters at either end.
                val (dx, dy) = clue.step()
                val before = cellAt(p, clue.startX - dx, clue.startY - dy)
                val after = cellAt(p, clue.startX + dx * clue.length, clue.startY + dy * clue.length)
                // A neighbour off the grid counts as black, so words may touch the edge;
                // children's markers are black cells and pass too.
                assertTrue("$at: $word runs on", (before?.isBlack ?: true) && (after?.isBlack ?: true))
                // Crossing words share cells, so the set keeps each coordinate once.
                covered += clue.cells()
            }
            // Every letter in the grid belongs to a clue, and start cells are numbered 1..n in
            // reading order.
            assertEquals(at, p.grid.flatten().filter { !it.isBlack }.map { it.x to it.y }.toSet(), covered)
            // An across and a down clue starting on one cell share a number, so distinct keeps one
            // entry per start; sorting by row then column gives reading order, e.g. starts at row
            // 0 column 3 and row 1 column 0 must be numbered 1 and 2.
            val starts = p.clues.map { (it.startY to it.startX) to it.number }.distinct()
                .sortedWith(compareBy({ it.first.first }, { it.first.second }))
            assertEquals(at, (1..starts.size).toList(), starts.map { it.second })
            // Markers are allowed only in children's grids.
            if (!kids) assertTrue("$at has markers", p.grid.flatten().none { it.isMarker })
        }
    }

    @Test
    fun childrensPuzzlesPutEachWordsEmojiMarkerJustBeforeIt() {
        for ((at, bank, p) in allBuilt().filter { it.third.difficulty == PuzzleDifficulty.CHILDREN }) {
            val emojiOf = bankWords(bank, at.substringAfter('#').toInt() - 1, kids = true)
            for (clue in p.clues) {
                val word = wordOf(p, clue, at)
                val (dx, dy) = clue.step()
                val marker = cellAt(p, clue.startX - dx, clue.startY - dy)
                assertTrue("$at: no marker before $word", marker != null && marker.isMarker && marker.isBlack)
                // getValue throws for a word missing from the map; the first test already requires
                // each word to be in the bank.
                assertEquals("$at: marker of $word", emojiOf.getValue(word), marker!!.emojiClue)
                assertEquals("$at: marker number of $word", clue.number, marker.clueNumber)
            }
            // There must be exactly as many markers as clues.
            assertEquals(at, p.clues.size, p.grid.flatten().count { it.isMarker })
        }
    }

    @Test
    fun eachLanguageUsesItsOwnBank() {
        // EU, CZ and CS all map to the "CS" bank; every other language is expected to map to its
        // own code.
        val czech = setOf(AppLanguage.EU, AppLanguage.CZ, AppLanguage.CS)
        for (lang in AppLanguage.values()) {
            assertEquals(lang.name, if (lang in czech) "CS" else lang.code, CrosswordGenerator.langCode(lang))
        }
        // Ukrainian and Greek grids are written in their own script, not with English words.
        for ((lang, script) in listOf(
            AppLanguage.UA to Character.UnicodeScript.CYRILLIC,
            AppLanguage.EL to Character.UnicodeScript.GREEK,
        )) {
            for (d in CrosswordGenerator.DIFFICULTIES) {
                val p = CrosswordGenerator.build(lang, d, 1)
                val letters = p.grid.flatten().filter { !it.isBlack }.map { it.correctChar }
                // isNotEmpty keeps all() from passing on a grid with no letters.
                assertTrue("$lang $d: $letters", letters.isNotEmpty() &&
                    letters.all { Character.UnicodeScript.of(it.code) == script })
            }
        }
        // A stored puzzle id resolves to the same grid, also through a Czech alias.
        assertEquals(CrosswordGenerator.build(AppLanguage.CS, PuzzleDifficulty.MEDIUM, 3).grid,
            GeneratedPuzzleRepository().getPuzzleByIdAndLanguage("cw-medium-3", AppLanguage.CZ)!!.grid)
    }
}
