package com.zaldetix.zendezo.viewmodel

import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.ChatMessage
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.ContactFriend
import com.zaldetix.zendezo.model.LeaderboardEntry
import com.zaldetix.zendezo.model.Puzzle
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.model.SupportTicket

/** Stav obrazovky křížovky; začíná v češtině se vzorovými daty. */
data class CrosswordUiState(
    val isLoading: Boolean = false,
    val currentLanguage: AppLanguage = AppLanguage.CS,
    val currentDifficultyFilter: PuzzleDifficulty? = null,
    val isAuthenticated: Boolean = false,
    val puzzle: Puzzle? = null,
    val allPuzzles: List<Puzzle> = emptyList(),
    val selectedCell: Pair<Int, Int>? = null,
    val selectedDirection: ClueDirection = ClueDirection.ACROSS,
    val completedPuzzleIds: Set<String> = emptySet(),
    val lastUnfinishedPuzzleId: String? = null,
    val leaderboard: List<LeaderboardEntry> = INITIAL_LEADERBOARD,
    val supportTickets: List<SupportTicket> = INITIAL_SUPPORT_TICKETS,
    val messages: List<ChatMessage> = INITIAL_CHAT_MESSAGES,
    val latestNotification: ChatMessage? = null,
    val friends: List<ContactFriend> = INITIAL_FRIENDS,
)
