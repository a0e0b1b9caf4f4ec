/*
 * A player's leaderboard row for one difficulty: solved count, best time in seconds, and score.
 */
package com.zaldetix.zendezo.model

data class LeaderboardEntry(
    val id: String,
    val playerName: String,
    val playerEmail: String,
    val networkName: String,
    val difficulty: PuzzleDifficulty,
    val solvedCount: Int,
    val bestTimeSeconds: Int,
    val score: Int
)
