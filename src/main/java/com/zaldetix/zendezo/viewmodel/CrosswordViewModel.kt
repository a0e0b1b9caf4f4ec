/*
 * Holds the crossword game's whole UI state in one StateFlow and changes it through public
 * actions. Those actions cover loading and picking puzzles, moving the cursor, typing and erasing
 * letters, scoring solved grids on a leaderboard, and handling support tickets, chat messages and
 * a friends list. Puzzles come from the repository. Letters typed earlier are then laid back onto
 * them from an in-memory map keyed by puzzle id and language, so switching puzzle or language
 * keeps progress for as long as the view model lives. Signed-out players get only the first puzzle
 * and cannot select, filter, add or skip puzzles. Seed lists for tickets, messages, leaderboard
 * and friends are declared after the class.
 */
package com.zaldetix.zendezo.viewmodel

import androidx.lifecycle.ViewModel

import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.ChatMessage
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.ContactFriend
import com.zaldetix.zendezo.model.LeaderboardEntry
import com.zaldetix.zendezo.model.Puzzle
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.model.SupportReplyMethod
import com.zaldetix.zendezo.model.SupportTicket
import com.zaldetix.zendezo.model.UserAgeGroup
import com.zaldetix.zendezo.repository.GeneratedPuzzleRepository
import com.zaldetix.zendezo.repository.PuzzleRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The repository parameter defaults to GeneratedPuzzleRepository, so a no-argument construction
 * works, and callers can still pass any other PuzzleRepository implementation.
 */
class CrosswordViewModel(
    private val puzzleRepository: PuzzleRepository = GeneratedPuzzleRepository()
) : ViewModel() {

    /**
     * Only this private flow is written to, and uiState exposes it read-only. Every public method
     * replaces the state with a copy inside update, so collectors always receive whole snapshots.
     * The starting value comes from the CrosswordUiState defaults.
     */
    private val _uiState = MutableStateFlow(CrosswordUiState())
    val uiState: StateFlow<CrosswordUiState> = _uiState.asStateFlow()

    // Uložené rozepsané odpovědi indexované dle ID křížovky a jazyka (postupně se plní při hraní)
    private val savedInputsByPuzzleAndLang = mutableMapOf<String, Map<Pair<Int, Int>, Char>>()

    // Ids of new tickets and messages count on from the seeds and never repeat after a deletion.
    private var ticketCount = _uiState.value.supportTickets.size
    /**
     * Support replies and user messages share this one counter, so their ids interleave. If the
     * starting list holds one message, a support reply followed by a user message gets
     * msg_support_2 and then msg_user_3.
     */
    private var messageCount = _uiState.value.messages.size

    /**
     * Runs loadPuzzles with openLastUnfinished false at construction, so the first emitted state
     * after loading already holds puzzles for the default language and filter.
     */
    init {
        loadPuzzles()
    }

    /**
     * Joins the puzzle id and the language code with an underscore. Puzzle "p7" with code "en"
     * gives "p7_en", so the same puzzle keeps separate progress in each language.
     */
    private fun progressKey(puzzleId: String, language: AppLanguage): String {
        return "${puzzleId}_${language.code}"
    }

    /**
     * Returns the puzzle untouched when nothing is stored under its key. Otherwise it puts each
     * stored letter onto the cell whose own x and y match the map key; list positions are not
     * used. Black cells are skipped even if a letter is stored for that position.
     */
    private fun applySavedInputs(puzzle: Puzzle, language: AppLanguage): Puzzle {
        val key = progressKey(puzzle.id, language)
        val savedMap = savedInputsByPuzzleAndLang[key] ?: return puzzle
        val updatedGrid = puzzle.grid.map { row ->
            row.map { cell ->
                val savedChar = savedMap[Pair(cell.x, cell.y)]
                if (savedChar != null && !cell.isBlack) cell.copy(userChar = savedChar) else cell
            }
        }
        return puzzle.copy(grid = updatedGrid)
    }

    /**
     * Scans rows top to bottom and each row left to right, and returns (x, y) with the column
     * first. A row 0 of black, filled, empty yields (2, 0). A null puzzle or an all-black grid
     * falls back to (0, 0), which can be a black cell; the cell actions re-check isBlack before
     * acting.
     */
    private fun findFirstPlayableCell(puzzle: Puzzle?): Pair<Int, Int> {
        if (puzzle == null) return Pair(0, 0)
        // Priorita: najít první prázdné políčko k zadání
        for (y in 0 until puzzle.height) {
            for (x in 0 until puzzle.width) {
                if (!puzzle.grid[y][x].isBlack && puzzle.grid[y][x].userChar == null) {
                    return Pair(x, y)
                }
            }
        }
        // Pokud je vše vyplněno, najdi první nečernou buňku
        for (y in 0 until puzzle.height) {
            for (x in 0 until puzzle.width) {
                if (!puzzle.grid[y][x].isBlack) return Pair(x, y)
            }
        }
        return Pair(0, 0)
    }

    /**
     * Returns early when the flag does not change, so no reload happens. Signing out clears the
     * difficulty filter, because filtered loading is only honoured for authenticated players. The
     * flag is passed on as openLastUnfinished, so signing in resumes the last unfinished puzzle
     * and signing out just shows the first one.
     */
    fun setAuthenticated(authenticated: Boolean) {
        if (_uiState.value.isAuthenticated == authenticated) return
        _uiState.update { state ->
            state.copy(
                isAuthenticated = authenticated,
                currentDifficultyFilter = if (authenticated) state.currentDifficultyFilter else null
            )
        }
        loadPuzzles(authenticated)
    }

    fun loadPuzzles(openLastUnfinished: Boolean = false) {
        // isLoading is set before the current state is read, so the language, filter and
        // authentication read below are those in force when the reload starts.
        _uiState.update { it.copy(isLoading = true) }

        val currentState = _uiState.value
        val currentLang = currentState.currentLanguage
        val currentDiff = currentState.currentDifficultyFilter
        val isAuthenticated = currentState.isAuthenticated

        // A difficulty filter left in state is ignored while signed out, and the full list for the
        // language is used instead.
        val rawPuzzles = if (currentDiff != null && isAuthenticated) {
            puzzleRepository.getPuzzlesByDifficultyAndLanguage(currentDiff, currentLang)
        } else {
            puzzleRepository.getAllPuzzlesForLanguage(currentLang)
        }

        // Aplikace uložených rozepsaných písmenek na načtené křížovky
        val puzzles = rawPuzzles.map { applySavedInputs(it, currentLang) }
        // An empty repository result gives an empty list here, and the active puzzle then becomes
        // null.
        val accessPuzzles = if (isAuthenticated) puzzles else puzzles.take(1)

        // A signed-out player always gets the first puzzle. In a normal reload, the puzzle on
        // screen is kept if its id is still in the list, for example after a language change.
        // Otherwise the first uncompleted puzzle is used, and failing that the first one. With
        // list [a, b, c], completed {a} and last unfinished c, the resume branch picks c; if c
        // were also completed, it picks b.
        val activePuzzle = when {
            !isAuthenticated -> accessPuzzles.firstOrNull()
            !openLastUnfinished -> {
                accessPuzzles.firstOrNull { it.id == currentState.puzzle?.id }
                    ?: accessPuzzles.firstOrNull { it.id !in currentState.completedPuzzleIds }
                    ?: accessPuzzles.firstOrNull()
            }

            else -> {
                val lastUnfinished = currentState.lastUnfinishedPuzzleId
                accessPuzzles.firstOrNull { it.id == lastUnfinished && it.id !in currentState.completedPuzzleIds }
                    ?: accessPuzzles.firstOrNull { it.id !in currentState.completedPuzzleIds }
                    ?: accessPuzzles.firstOrNull()
            }
        }

        // lastUnfinishedPuzzleId is only overwritten when the chosen puzzle is not completed;
        // otherwise the earlier value stays. The cursor always moves to the first empty cell of
        // the chosen puzzle.
        _uiState.update { state ->
            val lastUnfinished = activePuzzle?.takeIf { it.id !in state.completedPuzzleIds }?.id
                ?: state.lastUnfinishedPuzzleId
            state.copy(
                isLoading = false,
                allPuzzles = accessPuzzles,
                puzzle = activePuzzle,
                selectedCell = findFirstPlayableCell(activePuzzle),
                lastUnfinishedPuzzleId = lastUnfinished
            )
        }
    }

    /**
     * Prefers an uncompleted puzzle other than the one on screen. If the current one is the only
     * uncompleted puzzle, it is reopened; if every puzzle is completed, nothing happens. Going
     * through selectPuzzle reloads the puzzle from the repository with its saved letters.
     */
    fun openNextUnfinishedPuzzle() {
        if (!_uiState.value.isAuthenticated) return
        val nextPuzzle = _uiState.value.allPuzzles
            .firstOrNull { it.id !in _uiState.value.completedPuzzleIds && it.id != _uiState.value.puzzle?.id }
            ?: _uiState.value.allPuzzles.firstOrNull { it.id !in _uiState.value.completedPuzzleIds }
        nextPuzzle?.let { selectPuzzle(it.id) }
    }

    /**
     * Stores the puzzle in the repository, then shows the result of forLanguage for the current
     * language. That version is put at the head of the list and made current, and saved letters
     * are not overlaid on it.
     */
    fun addCustomPuzzle(customPuzzle: Puzzle) {
        if (!_uiState.value.isAuthenticated) return
        puzzleRepository.addCustomPuzzle(customPuzzle)
        val currentLang = _uiState.value.currentLanguage
        val translated = customPuzzle.forLanguage(currentLang)

        _uiState.update { state ->
            state.copy(
                puzzle = translated,
                allPuzzles = listOf(translated) + state.allPuzzles,
                selectedCell = findFirstPlayableCell(translated),
                lastUnfinishedPuzzleId = translated.id
            )
        }
    }

    /**
     * Setting the same language again is a no-op. The reload keeps the same puzzle id when the new
     * language has it, with that language's own saved letters.
     */
    fun setLanguage(language: AppLanguage) {
        if (_uiState.value.currentLanguage == language) return
        _uiState.update { it.copy(currentLanguage = language) }
        loadPuzzles()
    }

    /**
     * Passing null removes the filter. The reload runs with openLastUnfinished true, so the new
     * list opens on the last unfinished puzzle when it is present in that list.
     */
    fun setDifficultyFilter(difficulty: PuzzleDifficulty?) {
        if (!_uiState.value.isAuthenticated) return
        if (_uiState.value.currentDifficultyFilter == difficulty) return
        _uiState.update { it.copy(currentDifficultyFilter = difficulty) }
        loadPuzzles(true)
    }

    /**
     * Looks the id up in the repository rather than in allPuzzles, and returns silently when it is
     * not found. Opening a completed puzzle leaves lastUnfinishedPuzzleId unchanged.
     */
    fun selectPuzzle(id: String) {
        if (!_uiState.value.isAuthenticated) return
        val currentLang = _uiState.value.currentLanguage
        val rawPuzzle = puzzleRepository.getPuzzleByIdAndLanguage(id, currentLang) ?: return
        val loadedPuzzle = applySavedInputs(rawPuzzle, currentLang)

        _uiState.update { state ->
            state.copy(
                puzzle = loadedPuzzle,
                selectedCell = findFirstPlayableCell(loadedPuzzle),
                lastUnfinishedPuzzleId = if (id in state.completedPuzzleIds) state.lastUnfinishedPuzzleId else id
            )
        }
    }

    /**
     * Tapping the cell that is already selected flips between ACROSS and DOWN. Tapping any other
     * cell moves the selection and keeps the direction. Taps off the grid, on a black cell, or
     * with no puzzle loaded leave the state as it is.
     */
    fun selectCell(x: Int, y: Int) {
        _uiState.update { state ->
            val currentPuzzle = state.puzzle ?: return@update state
            if (y !in 0 until currentPuzzle.height || x !in 0 until currentPuzzle.width) return@update state
            if (currentPuzzle.grid[y][x].isBlack) return@update state

            if (state.selectedCell?.first == x && state.selectedCell.second == y) {
                val newDir = if (state.selectedDirection == ClueDirection.ACROSS) ClueDirection.DOWN else ClueDirection.ACROSS
                state.copy(selectedDirection = newDir)
            } else {
                state.copy(selectedCell = Pair(x, y))
            }
        }
    }

    /**
     * Writes the upper-cased letter into the selected cell and records it in the saved-input map.
     * It then checks whether the grid is solved, scores a first solve, and moves the cursor one
     * step in the current direction. With no puzzle, no selection, an out-of-range selection or a
     * black cell, nothing changes.
     */
    fun inputChar(char: Char) {
        _uiState.update { state ->
            val currentPuzzle = state.puzzle ?: return@update state
            val (x, y) = state.selectedCell ?: return@update state

            if (y !in 0 until currentPuzzle.height || x !in 0 until currentPuzzle.width) return@update state
            if (currentPuzzle.grid[y][x].isBlack) return@update state

            // Uloží zadané písmeno
            val uppercaseChar = char.uppercaseChar()
            val updatedGrid = currentPuzzle.grid.map { row ->
                row.map { cell ->
                    if (cell.x == x && cell.y == y) cell.copy(userChar = uppercaseChar) else cell
                }
            }

            // Zapamatuje si změnu pro konkrétní puzzle a jazyk
            val key = progressKey(currentPuzzle.id, state.currentLanguage)
            // The stored map is copied, changed and put back, so the entry for this key is
            // replaced as a whole rather than edited in place.
            val puzzleMap = savedInputsByPuzzleAndLang[key]?.toMutableMap() ?: mutableMapOf()
            puzzleMap[Pair(x, y)] = uppercaseChar
            savedInputsByPuzzleAndLang[key] = puzzleMap

            val flattened = updatedGrid.flatten().filter { !it.isBlack }
            // Only non-black cells count. A grid with no non-black cells has an empty list, so
            // all() makes it count as solved.
            val isSolved = flattened.all { it.isCorrect }

            // Solved puzzles are added to the completed set; adding an id that is already there
            // leaves the set the same.
            val newCompletedIds = if (isSolved) state.completedPuzzleIds + currentPuzzle.id else state.completedPuzzleIds
            var updatedLeaderboard = state.leaderboard

            // Points go only to a puzzle that was not already in the completed set before this
            // keystroke. Retyping a letter in a solved grid therefore scores nothing, but after
            // unlockCurrentPuzzleForEditing the next solve scores again.
            if (isSolved && !state.completedPuzzleIds.contains(currentPuzzle.id)) {
                // HARD gives 200, MEDIUM 150, and every other difficulty 100.
                val basePoints = when (currentPuzzle.difficulty) {
                    PuzzleDifficulty.HARD -> 200
                    PuzzleDifficulty.MEDIUM -> 150
                    else -> 100
                }

                // The player's own row is the one with id "lb_you". An existing row gains one
                // solve and the points. A missing row is created with one solve, a fixed best time
                // of 90 and a score of points plus 3600, so a first solve on MEDIUM gives 3750.
                val meEntry = updatedLeaderboard.find { it.id == "lb_you" }
                val updatedMe = if (meEntry != null) {
                    meEntry.copy(
                        solvedCount = meEntry.solvedCount + 1,
                        score = meEntry.score + basePoints
                    )
                } else {
                    LeaderboardEntry(
                        id = "lb_you",
                        playerName = "Vy (Aktivní hráč)",
                        playerEmail = "you@play.puzzles.example",
                        networkName = "SSO",
                        difficulty = currentPuzzle.difficulty,
                        solvedCount = 1,
                        bestTimeSeconds = 90,
                        score = basePoints + 3600
                    )
                }
                // Drops the old own row, appends the new one and re-sorts by score, highest first.
                // sortedByDescending is stable, so a tie keeps the earlier entry ahead. A score of
                // 3750 lands between the seed scores 3980 and 3450.
                updatedLeaderboard = (updatedLeaderboard.filter { it.id != "lb_you" } + updatedMe)
                    .sortedByDescending { it.score }
            }

            // Moves to the next non-black cell to the right (ACROSS) or below (DOWN), jumping over
            // black cells rather than stopping at them. In a row A, black, B, typing at x = 0
            // moves to x = 2. At the grid edge the cursor stays where it is.
            val nextNavX: Int
            val nextNavY: Int
            if (state.selectedDirection == ClueDirection.ACROSS) {
                var nx = x
                for (nextX in (x + 1) until currentPuzzle.width) {
                    if (!currentPuzzle.grid[y][nextX].isBlack) {
                        nx = nextX
                        break
                    }
                }
                nextNavX = nx
                nextNavY = y
            } else {
                var ny = y
                for (nextY in (y + 1) until currentPuzzle.height) {
                    if (!currentPuzzle.grid[nextY][x].isBlack) {
                        ny = nextY
                        break
                    }
                }
                nextNavX = x
                nextNavY = ny
            }

            // When the grid is solved, the next unfinished id becomes the first listed puzzle not
            // in the new completed set, or null once all are done. While unsolved, it stays on the
            // current puzzle.
            val nextPuzzleId = if (isSolved) {
                state.allPuzzles.firstOrNull { it.id !in newCompletedIds }?.id
            } else {
                currentPuzzle.id
            }

            state.copy(
                puzzle = currentPuzzle.copy(grid = updatedGrid),
                selectedCell = Pair(nextNavX, nextNavY),
                completedPuzzleIds = newCompletedIds,
                lastUnfinishedPuzzleId = nextPuzzleId,
                leaderboard = updatedLeaderboard
            )
        }
    }

    /**
     * Empties the selected cell and drops its stored letter, then steps back to the previous
     * non-black cell in the current direction, or stays at the edge. The completed set and the
     * leaderboard are not touched, so a cleared solved puzzle still counts as completed.
     */
    fun clearCell() {
        _uiState.update { state ->
            val currentPuzzle = state.puzzle ?: return@update state
            val (x, y) = state.selectedCell ?: return@update state

            if (y !in 0 until currentPuzzle.height || x !in 0 until currentPuzzle.width) return@update state
            if (currentPuzzle.grid[y][x].isBlack) return@update state

            val updatedGrid = currentPuzzle.grid.map { row ->
                row.map { cell ->
                    if (cell.x == x && cell.y == y) cell.copy(userChar = null) else cell
                }
            }

            // Odstraní uloženou hodnotu z paměti
            val key = progressKey(currentPuzzle.id, state.currentLanguage)
            val puzzleMap = savedInputsByPuzzleAndLang[key]?.toMutableMap() ?: mutableMapOf()
            puzzleMap.remove(Pair(x, y))
            // The map is stored back even when it becomes empty; applySavedInputs then overlays
            // nothing for this key.
            savedInputsByPuzzleAndLang[key] = puzzleMap

            val nextNavX: Int
            val nextNavY: Int
            if (state.selectedDirection == ClueDirection.ACROSS) {
                var pX = x
                for (prevX in (x - 1) downTo 0) {
                    if (!currentPuzzle.grid[y][prevX].isBlack) {
                        pX = prevX
                        break
                    }
                }
                nextNavX = pX
                nextNavY = y
            } else {
                var pY = y
                for (prevY in (y - 1) downTo 0) {
                    if (!currentPuzzle.grid[prevY][x].isBlack) {
                        pY = prevY
                        break
                    }
                }
                nextNavX = x
                nextNavY = pY
            }

            // The cleared puzzle becomes the last unfinished one, even when its id is still in
            // completedPuzzleIds.
            state.copy(
                puzzle = currentPuzzle.copy(grid = updatedGrid),
                selectedCell = Pair(nextNavX, nextNavY),
                lastUnfinishedPuzzleId = currentPuzzle.id
            )
        }
    }

    /**
     * Only removes the current id from the completed set; letters stay in place. The next solve is
     * then treated as a first solve and scores again.
     */
    fun unlockCurrentPuzzleForEditing() {
        val currentPuzzleId = _uiState.value.puzzle?.id ?: return
        _uiState.update { state ->
            state.copy(completedPuzzleIds = state.completedPuzzleIds - currentPuzzleId)
        }
    }

    fun submitSupportTicket(
        userEmail: String,
        userName: String,
        networkDomain: String,
        originPage: String,
        subject: String,
        message: String,
        replyMethod: SupportReplyMethod
    ) {
        // A blank subject or message drops the submission without touching the state or the ticket
        // counter. Subject and message are stored trimmed.
        if (subject.isBlank() || message.isBlank()) return
        // The id counts every ticket ever added; after the 3rd ticket the new id is "ticket_4".
        // Blank optional fields get placeholder values.
        val newTicket = SupportTicket(
            id = "ticket_${++ticketCount}",
            userEmail = userEmail.ifBlank { "host@play.puzzles.example" },
            userName = userName.ifBlank { "Host" },
            networkDomain = networkDomain.ifBlank { "play.puzzles.example" },
            originPage = originPage.ifBlank { "https://play.puzzles.example" },
            subject = subject.trim(),
            message = message.trim(),
            replyMethod = replyMethod,
            isAnswered = false,
            adminReply = null,
            repliedVia = null,
            isClosed = false,
            isArchived = false
        )
        // New tickets go to the front of the list, so it reads newest first.
        _uiState.update { state ->
            state.copy(supportTickets = listOf(newTicket) + state.supportTickets)
        }
    }

    /**
     * A blank reply or an unknown ticket id changes nothing. Otherwise the ticket is marked
     * answered with the trimmed reply and channel, and a matching chat message is added.
     */
    fun replyToSupportTicket(ticketId: String, adminReply: String, replyChannel: SupportReplyMethod) {
        if (adminReply.isBlank()) return
        _uiState.update { state ->
            val ticket = state.supportTickets.find { it.id == ticketId } ?: return@update state
            val updatedTickets = state.supportTickets.map { t ->
                if (t.id == ticketId) {
                    t.copy(
                        isAnswered = true,
                        adminReply = adminReply.trim(),
                        repliedVia = replyChannel
                    )
                } else t
            }

            // The prefix names the delivery channel. An EMAIL reply reads "[E-mail: <ticket user
            // e-mail>] <reply>". This when covers the enum exhaustively, so a new
            // SupportReplyMethod value needs its own branch here.
            val prefix = when (replyChannel) {
                SupportReplyMethod.SITE_MESSAGE -> "[Zpráva na stránce]"
                SupportReplyMethod.ORIGIN_PAGE -> "[Stránka: ${ticket.originPage}]"
                SupportReplyMethod.EMAIL -> "[E-mail: ${ticket.userEmail}]"
            }

            // The message goes to the ticket's e-mail and takes its id from the shared message
            // counter. It is placed first in the list and also becomes the latest notification.
            val directMsg = ChatMessage(
                id = "msg_support_${++messageCount}",
                senderName = "Podpora Křížovky (Admin)",
                senderEmail = "info@puzzles.example",
                recipientEmail = ticket.userEmail,
                subject = "RE: ${ticket.subject}",
                text = "$prefix ${adminReply.trim()}",
                isSupportReply = true,
                deliveryChannel = replyChannel,
                isRead = false
            )

            state.copy(supportTickets = updatedTickets, messages = listOf(directMsg) + state.messages, latestNotification = directMsg)
        }
    }

    /**
     * Returns false, and uses no message id, when the sender is in CHILD_UNDER_18 or SENIOR or the
     * text is blank. Otherwise the trimmed text is prepended as the latest notification and true
     * is returned. The recipient is not checked against the friends list.
     */
    fun sendUserMessage(
        senderName: String,
        senderEmail: String,
        senderAgeGroup: UserAgeGroup,
        recipientEmail: String,
        text: String
    ): Boolean {
        if (senderAgeGroup == UserAgeGroup.CHILD_UNDER_18 || senderAgeGroup == UserAgeGroup.SENIOR) return false
        if (text.isBlank()) return false
        val msg = ChatMessage(
            id = "msg_user_${++messageCount}",
            senderName = senderName,
            senderEmail = senderEmail,
            recipientEmail = recipientEmail,
            subject = "Online zpráva",
            text = text.trim(),
            isSupportReply = false,
            isRead = false
        )
        _uiState.update { state ->
            state.copy(messages = listOf(msg) + state.messages, latestNotification = msg)
        }
        return true
    }

    /**
     * Marks every message read and clears the notification in one update.
     */
    fun markMessagesAsRead() {
        _uiState.update { state ->
            state.copy(
                messages = state.messages.map { it.copy(isRead = true) },
                latestNotification = null
            )
        }
    }

    /**
     * Only hides the notification; the message itself stays in the list with its read flag
     * unchanged.
     */
    fun dismissNotification() {
        _uiState.update { it.copy(latestNotification = null) }
    }

    /**
     * Closing sets isClosed and clears isArchived, so archiving a ticket and then closing it moves
     * it back out of the archive. An unknown id leaves the list as it is.
     */
    fun closeSupportTicket(ticketId: String) {
        _uiState.update { state ->
            state.copy(
                supportTickets = state.supportTickets.map {
                    if (it.id == ticketId) it.copy(isClosed = true, isArchived = false) else it
                }
            )
        }
    }

    /**
     * Archiving always closes the ticket as well.
     */
    fun archiveSupportTicket(ticketId: String) {
        _uiState.update { state ->
            state.copy(
                supportTickets = state.supportTickets.map {
                    if (it.id == ticketId) it.copy(isClosed = true, isArchived = true) else it
                }
            )
        }
    }

    /**
     * Clears both flags, so a closed or archived ticket is open again. The reply and answered
     * state are kept.
     */
    fun restoreSupportTicket(ticketId: String) {
        _uiState.update { state ->
            state.copy(
                supportTickets = state.supportTickets.map {
                    if (it.id == ticketId) it.copy(isClosed = false, isArchived = false) else it
                }
            )
        }
    }

    /**
     * Removes every ticket with that id, and an unknown id changes nothing. The counter is not
     * decremented.
     */
    fun deleteSupportTicket(ticketId: String) {
        _uiState.update { state ->
            state.copy(supportTickets = state.supportTickets.filter { it.id != ticketId })
        }
    }

    /**
     * Also clears the notification when it points at the deleted message, so it never refers to a
     * message that is gone.
     */
    fun deleteMessage(messageId: String) {
        _uiState.update { state ->
            state.copy(
                messages = state.messages.filter { it.id != messageId },
                latestNotification = if (state.latestNotification?.id == messageId) null else state.latestNotification
            )
        }
    }

    /**
     * Empties the list and the notification. messageCount keeps counting, so later ids still do
     * not repeat earlier ones.
     */
    fun clearAllMessages() {
        _uiState.update { state ->
            state.copy(messages = emptyList(), latestNotification = null)
        }
    }

    /**
     * A blank e-mail is ignored. A blank name becomes the text before the first "@" of the e-mail,
     * and a blank network becomes "Vlastní". New friends are always added as online. An e-mail
     * already on the list, compared ignoring case, leaves the list unchanged.
     */
    fun addFriend(email: String, name: String, network: String) {
        if (email.isBlank()) return
        val fr = ContactFriend(
            email = email.trim(),
            name = if (name.isBlank()) email.substringBefore("@") else name.trim(),
            network = network.ifBlank { "Vlastní" }.trim(),
            isOnline = true
        )
        _uiState.update { state ->
            if (state.friends.any { it.email.equals(fr.email, ignoreCase = true) }) return@update state
            state.copy(friends = state.friends + fr)
        }
    }

    /**
     * Removes every entry whose e-mail matches ignoring case, and does nothing when there is no
     * match.
     */
    fun removeFriend(email: String) {
        _uiState.update { state ->
            state.copy(friends = state.friends.filter { !it.email.equals(email, ignoreCase = true) })
        }
    }
}

/**
 * Two seed tickets, ticket_1 unanswered and ticket_2 already answered through ORIGIN_PAGE. Fields
 * that are left out take the SupportTicket defaults.
 */
val INITIAL_SUPPORT_TICKETS = listOf(
    SupportTicket(
        id = "ticket_1",
        userEmail = "karel.horak@alpha.example",
        userName = "Karel Horák",
        networkDomain = "alpha.example",
        originPage = "https://puzzles.portal.example",
        subject = "Chyba v nápovědě u křížovky #3",
        message = "V křížovce Střední #3 vodorovně prosím o kontrolu délky slova.",
        replyMethod = SupportReplyMethod.SITE_MESSAGE,
        isAnswered = false
    ),
    SupportTicket(
        id = "ticket_2",
        userEmail = "eva@beta.portal.example",
        userName = "Eva Malá",
        networkDomain = "beta.portal.example",
        originPage = "https://beta.portal.example/zendezo",
        subject = "Dotaz k iFrame widgetu",
        message = "Lze nastavit výchozí obtížnost widgetu na dětskou?",
        replyMethod = SupportReplyMethod.ORIGIN_PAGE,
        isAnswered = true,
        adminReply = "Ano, v parametru URL přidejte &difficulty=CHILDREN.",
        repliedVia = SupportReplyMethod.ORIGIN_PAGE
    )
)

/**
 * The single seed message is an unread support reply. Its senderEmail matches the last entry of
 * INITIAL_FRIENDS, and its recipient is the literal "ALL" (a message to all) rather than an e-mail as elsewhere.
 */
val INITIAL_CHAT_MESSAGES = listOf(
    ChatMessage(
        id = "msg_1",
        senderName = "Podpora Křížovky (Admin)",
        senderEmail = "info@portal.example",
        recipientEmail = "ALL",
        subject = "Vítejte v online zprávách a podpoře",
        text = "Zde obdržíte odpovědi na tikety podpory (primární kanál) a můžete komunikovat s ostatními luštiteli (s výjimkou dětí do 18 let a seniorů).",
        isSupportReply = true,
        deliveryChannel = SupportReplyMethod.SITE_MESSAGE,
        isRead = false
    )
)

// Sample Leaderboard
val INITIAL_LEADERBOARD = listOf(
    LeaderboardEntry("lb_1", "Lukáš R.", "lukas@alpha.example", "Alpha", PuzzleDifficulty.HARD, 42, 95, 4850),
    LeaderboardEntry("lb_2", "Eva Malá", "eva@beta.portal.example", "Beta", PuzzleDifficulty.MEDIUM, 38, 108, 4320),
    LeaderboardEntry("lb_3", "Hana Kučerová", "hana@gamma.portal.example", "SeniorNet", PuzzleDifficulty.EASY, 35, 112, 3980),
    LeaderboardEntry("lb_4", "Vojtíšek", "vojta@delta.portal.example", "Dětská síť", PuzzleDifficulty.CHILDREN, 29, 74, 3450),
    LeaderboardEntry("lb_5", "Karel Horák", "karel.horak@alpha.example", "Alpha", PuzzleDifficulty.HARD, 24, 134, 2890)
)

/**
 * Seed contacts. addFriend and removeFriend compare new e-mails against these entries ignoring
 * case, so re-adding one of them in different letter case has no effect.
 */
val INITIAL_FRIENDS = listOf(
    ContactFriend("lukas@alpha.example", "Lukáš R.", "Alpha", true),
    ContactFriend("eva@beta.portal.example", "Eva Malá", "Beta", true),
    ContactFriend("hana@gamma.portal.example", "Hana Kučerová", "SeniorNet", false),
    ContactFriend("ondrej@portal.example", "Ondřej (Správce)", "Portal", true),
    ContactFriend("info@portal.example", "Podpora Křížovky", "Centrála", true)
)
