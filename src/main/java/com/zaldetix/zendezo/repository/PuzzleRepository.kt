/*
 * Sets out the contract for a puzzle source: listing puzzles, filtering them by difficulty and
 * language, looking one up by id, and adding or editing puzzles.
 */
package com.zaldetix.zendezo.repository

import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.Puzzle
import com.zaldetix.zendezo.model.PuzzleDifficulty

/**
 * Rozhraní pro správu zdrojů křížovek.
 */
interface PuzzleRepository {
    fun getAllPuzzles(): List<Puzzle>
    /**
     * This default converts each puzzle from getAllPuzzles through forLanguage; implementations
     * can override it to build the list directly.
     */
    fun getAllPuzzlesForLanguage(language: AppLanguage): List<Puzzle> = getAllPuzzles().map { it.forLanguage(language) }
    fun getPuzzlesByDifficulty(difficulty: PuzzleDifficulty): List<Puzzle>
    fun getPuzzleById(id: String): Puzzle?
    fun getPuzzleByIdAndLanguage(id: String, language: AppLanguage): Puzzle?
    fun getPuzzlesByDifficultyAndLanguage(difficulty: PuzzleDifficulty, language: AppLanguage): List<Puzzle>
    fun addCustomPuzzle(puzzle: Puzzle)
    fun updatePuzzle(puzzle: Puzzle)
    fun updatePuzzlesBatch(puzzles: List<Puzzle>)
    fun getPuzzleCount(): Int
}
