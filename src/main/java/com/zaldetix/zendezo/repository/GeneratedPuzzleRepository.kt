/*
 * Serves crossword puzzles by merging in-memory custom puzzles with grids that CrosswordGenerator
 * builds for a language, then overlaying in-memory edits keyed by id. List queries rebuild the
 * whole list on every call. Lookup by id checks edits, then custom puzzles, then parses a
 * generated id and builds only that grid. Custom puzzles and edits exist only inside this
 * instance.
 */
package com.zaldetix.zendezo.repository

import com.zaldetix.zendezo.crossword.CrosswordGenerator
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.Puzzle
import com.zaldetix.zendezo.model.PuzzleDifficulty

/**
 * Repository, které křížovky generuje lokálně (CrosswordGenerator);
 * vlastní křížovky a úpravy drží v paměti.
 */
class GeneratedPuzzleRepository(
    private val defaultLanguage: AppLanguage = AppLanguage.CS,
) : PuzzleRepository {

    private val customPuzzles   = mutableListOf<Puzzle>()
    private val editedPuzzles   = mutableMapOf<String, Puzzle>()

    /**
     * An edit replaces the listed puzzle with the same id; an edit whose id is not in the list
     * does not show up in it.
     */
    private fun List<Puzzle>.withEdits(): List<Puzzle> = map { editedPuzzles[it.id] ?: it }
    /**
     * Custom puzzles come first and are converted to the requested language before the generated
     * ones are appended.
     */
    private fun forLanguage(language: AppLanguage): List<Puzzle> =
        (customPuzzles.map { it.forLanguage(language) } + CrosswordGenerator.all(language))
            .withEdits()

    override fun getAllPuzzles(): List<Puzzle> = forLanguage(defaultLanguage)
    override fun getAllPuzzlesForLanguage(language: AppLanguage): List<Puzzle> = forLanguage(language)

    override fun getPuzzlesByDifficulty(difficulty: PuzzleDifficulty): List<Puzzle> =
        getAllPuzzles().filter { it.difficulty == difficulty }

    override fun getPuzzleById(id: String): Puzzle? = getPuzzleByIdAndLanguage(id, defaultLanguage)

    override fun getPuzzleByIdAndLanguage(id: String, language: AppLanguage): Puzzle? {
        // A stored edit is returned as is, whatever language was asked for.
        editedPuzzles[id]?.let { return it }                       // úprava má přednost
        customPuzzles.find { it.id == id }?.let { return it.forLanguage(language) }
        // Generovaná ID (cw-<obtížnost>-<číslo>) – sestaví se přímo generátorem.
        val m = Regex("""^cw-(children|easy|medium|hard)-(\d+)$""").find(id) ?: return null
        val diff = PuzzleDifficulty.valueOf(m.groupValues[1].uppercase())
        // For example, "cw-easy-3" gives EASY and grid 3 and is built if 3 lies in
        // 1..PUZZLES_PER_DIFFICULTY, while "cw-easy-0" gives null.
        val grid = m.groupValues[2].toInt().takeIf { it in 1..CrosswordGenerator.PUZZLES_PER_DIFFICULTY } ?: return null
        return CrosswordGenerator.build(language, diff, grid)
    }

    override fun getPuzzlesByDifficultyAndLanguage(
        difficulty: PuzzleDifficulty,
        language: AppLanguage,
    ): List<Puzzle> = forLanguage(language).filter { it.difficulty == difficulty }

    /**
     * Inserting at index 0 puts the newest custom puzzle at the front of every list.
     */
    override fun addCustomPuzzle(puzzle: Puzzle) { customPuzzles.add(0, puzzle) }
    /**
     * A later update with the same id overwrites the earlier one.
     */
    override fun updatePuzzle(puzzle: Puzzle) { editedPuzzles[puzzle.id] = puzzle }
    override fun updatePuzzlesBatch(puzzles: List<Puzzle>) { puzzles.forEach { editedPuzzles[it.id] = it } }
    override fun getPuzzleCount(): Int = getAllPuzzles().size
}
