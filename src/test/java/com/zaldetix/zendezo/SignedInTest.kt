/*
 * Signed-in scenarios covering filtering, the puzzle picker, re-editing a solved puzzle, custom
 * crosswords from the form and from JSON, the leaderboard, support tickets, admin replies,
 * messages and contacts. Each test signs in through the real dialog, acts through visible text or
 * test tags, and then checks the activity's view model. The state getter reads the view model
 * afresh on every use, so assertions always see the state after the latest action.
 */
package com.zaldetix.zendezo

import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldetix.zendezo.crossword.CrosswordGenerator
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.ui.components.SAMPLE_CUSTOM_CROSSWORD_JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 8 to 15, signed in through LoginDialog against the SSO stand-in. */
@RunWith(AndroidJUnit4::class)
class SignedInTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val state get() = rule.vm().uiState.value
    private fun id(difficulty: PuzzleDifficulty, index: Int) = CrosswordGenerator.puzzleId(difficulty, index)
    /**
     * Counts every node whose text contains the string, so zero means the text is gone from the
     * screen.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    @Test
    fun difficultyChipsFilterThePuzzles() {
        rule.signIn("jana", "heslo123")
        rule.click(CS.easy)
        assertTrue(state.allPuzzles.all { it.difficulty == PuzzleDifficulty.EASY })
        rule.onNodeWithText(CrosswordGenerator.build(AppLanguage.CS, PuzzleDifficulty.EASY, 1).title).assertIsDisplayed()
        rule.click(CS.allDifficulties)
        assertEquals(CrosswordGenerator.all(AppLanguage.CS).size, state.allPuzzles.size)
    }

    /**
     * After the first children's puzzle is solved, resume-last lands on children's puzzle 2 and
     * resume-next on puzzle 3. The picker then opens any puzzle by its title.
     */
    @Test
    fun pickerResumeLastAndNextUnfinished() {
        rule.signIn("jana", "heslo123")
        rule.solveOpenPuzzle()
        rule.menu(CS.navResumeLast)
        assertEquals(id(PuzzleDifficulty.CHILDREN, 2), state.puzzle!!.id)
        rule.menu(CS.navResumeNext)
        assertEquals(id(PuzzleDifficulty.CHILDREN, 3), state.puzzle!!.id)
        rule.menu(CS.navPicker)
        rule.click(CrosswordGenerator.build(AppLanguage.CS, PuzzleDifficulty.HARD, 5).title)
        assertEquals(id(PuzzleDifficulty.HARD, 5), state.puzzle!!.id)
    }

    /**
     * Reopening a solved puzzle removes it from the completed set and brings back the letter
     * input.
     */
    @Test
    fun solvedPuzzleReopensForEditing() {
        rule.signIn("jana", "heslo123")
        rule.solveOpenPuzzle()
        rule.click("✏️ Upravit znovu")
        rule.onNodeWithText(CS.winSolved).assertDoesNotExist()
        rule.onNodeWithTag("letterInput").assertExists()
        assertFalse(state.puzzle!!.id in state.completedPuzzleIds)
    }

    @Test
    fun customCrosswordsFromTheFormAndFromPastedJson() {
        rule.signIn("jana", "heslo123")
        rule.click(CS.addCustom)
        rule.click(CS.customGuideTab)
        rule.click(CS.customCopySampleJson)
        rule.onNodeWithText(CS.copied).assertExists()
        // The copy button must put exactly the sample JSON on the system clipboard.
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(SAMPLE_CUSTOM_CROSSWORD_JSON, clipboard.getItemAt(0).text.toString())
        rule.click(CS.customFormTab)
        // The typed text is appended to the default form's down clues before saving.
        rule.onNodeWithText(CS.customDownLabel).performTextInput("\n2. Alčur (5)\n")
        rule.click(CS.customSaveButton)
        assertEquals(CS.myNewCrossword, state.puzzle!!.title)
        // The default form's across words lie on rows 0, 2 and 4, its down words on columns 0 and 2.
        assertEquals(listOf(0, 2, 4), state.puzzle!!.clues.filter { it.direction == ClueDirection.ACROSS }.map { it.startY })
        assertEquals(listOf(0, 2), state.puzzle!!.clues.filter { it.direction == ClueDirection.DOWN }.map { it.startX })

        rule.click(CS.addCustom)
        rule.click(CS.customJsonTab)
        // The lowercase "k" should be stored as "K", and "#" marks a black cell.
        rule.lastTextField().performTextInput(
            """{"title": "Kos a syn", "difficulty": "CUSTOM", "width": 3, "height": 3,
               "grid": [["k", "O", "S"], ["#", "#", "Y"], ["L", "E", "N"]],
               "clues": [{"number": 1, "direction": "ACROSS", "text": "Černý pták", "startX": 0, "startY": 0, "length": 3},
                         {"number": 2, "direction": "DOWN", "text": "Potomek", "startX": 2, "startY": 0, "length": 3},
                         {"number": 3, "direction": "ACROSS", "text": "Rostlina na plátno", "startX": 0, "startY": 2, "length": 3}]}"""
        )
        rule.click(CS.customSaveButton)
        val puzzle = state.puzzle!!
        assertEquals("Kos a syn", puzzle.title)
        // The filter skips cell (1,1), so the nine cells leave eight: K O S from row 0, # Y from
        // row 1 and L E N from row 2, giving KOS#YLEN.
        assertEquals("KOS#YLEN", puzzle.grid.flatten().filter { it.x != 1 || it.y != 1 }.joinToString("") { if (it.isBlack) "#" else "${it.correctChar}" })
        // The down clue starts at column 2 of row 0, so grid[0][2] carries its number, 2.
        assertEquals(2, puzzle.grid[0][2].clueNumber)
        rule.onNodeWithText("2. Potomek").assertExists()

        rule.click(CS.custom)
        // Exactly one puzzle has the JSON title, and the custom filter shows just the two custom
        // puzzles, the form one and the JSON one.
        assertEquals(listOf(puzzle.id), state.allPuzzles.filter { it.title == "Kos a syn" }.map { it.id })
        assertEquals(2, state.allPuzzles.size)
        assertTrue(state.allPuzzles.all { it.difficulty == PuzzleDifficulty.CUSTOM })

        // A short row is filled with black cells, so typing in it moves along the first row's width.
        rule.click(CS.addCustom)
        rule.onNodeWithText(CS.customGridLabel).performTextClearance()
        // The row "Y" is shorter than "K O S", so it is padded with black cells to width 3. Typing
        // "y" at (0,1) therefore yields "Y##".
        rule.onNodeWithText(CS.customGridLabel).performTextInput("K O S\nY")
        rule.click(CS.customSaveButton)
        rule.cell(0, 1).performClick()
        rule.onNodeWithTag("letterInput").performTextInput("y")
        assertEquals("Y##", state.puzzle!!.grid[1].joinToString("") { if (it.isBlack) "#" else "${it.userChar}" })
    }

    /**
     * Each bad input shows its own error, a new error replaces the previous one, and no puzzle is
     * added.
     */
    @Test
    fun emptyGridAndBrokenJsonShowTheirErrorsAndCreateNothing() {
        rule.signIn("jana", "heslo123")
        val before = state.allPuzzles.size
        rule.click(CS.addCustom)
        rule.onNodeWithText(CS.customGridLabel).performTextClearance()
        rule.click(CS.customSaveButton)
        rule.onNodeWithText("Empty grid").assertExists()
        rule.click(CS.customJsonTab)
        rule.lastTextField().performTextInput("{ rozbitý")
        rule.click(CS.customSaveButton)
        // Exactly one "malformed JSON" message is shown, and the earlier empty-grid error is gone.
        assertEquals(1, count("malformed JSON"))
        rule.onNodeWithText("Empty grid").assertDoesNotExist()
        rule.lastTextField().performTextClearance()
        rule.lastTextField().performTextInput("{ \"title\": \"Bez mřížky\" }")
        rule.click(CS.customSaveButton)
        rule.onNodeWithText("Missing grid").assertExists()
        assertEquals(before, state.allPuzzles.size)
    }

    /**
     * After one solve, the player's row comes fourth, after the seeded rows, with 1 solve and 3700
     * points.
     */
    @Test
    fun winnersBoardListsTheSeedsAndThenThePlayer() {
        rule.signIn("jana", "heslo123")
        rule.solveOpenPuzzle()
        rule.menu(CS.navLeaderboard)
        rule.onNodeWithText("1. Lukáš R. / Alpha · 42 · 4850").assertExists()
        rule.onNodeWithText("4. Vy (Aktivní hráč) / SSO · 1 · 3700").assertExists()
    }

    /**
     * Walks one ticket through every status and checks that new ticket ids never collide with a
     * remaining seed.
     */
    @Test
    fun supportTicketMovesThroughCloseArchiveRestoreAndDelete() {
        rule.signIn("jana", "heslo123")
        rule.menu(CS.supportTitle)
        val seeds = state.supportTickets.size
        // A blank submit adds no ticket.
        rule.click(CS.submitTicket)
        assertEquals(seeds, state.supportTickets.size)
        rule.type(CS.subjectLabel, "Nejde psát")
        rule.type(CS.subjectPlaceholder, "Políčko nebere písmena.")
        rule.click(CS.submitTicket)
        rule.onNodeWithText("Nejde psát · ${CS.statusActive}").assertExists()
        rule.click(CS.closeTicket)
        rule.onNodeWithText("Nejde psát · ${CS.statusClosed}").assertExists()
        rule.click(CS.filterActive)
        // The active filter hides the closed ticket.
        assertEquals(0, count("Nejde psát"))
        rule.onAllNodesWithText(CS.filterAll).onLast().performScrollTo().performClick() // the first "Vše" is the difficulty chip
        rule.click(CS.archiveTicket)
        rule.click(CS.filterArchive)
        rule.onNodeWithText("Nejde psát · ${CS.statusArchived}").assertExists()
        // Restoring a closed ticket makes it active again.
        rule.click(CS.restoreTicket)
        rule.click(CS.filterActive)
        rule.onNodeWithText("Nejde psát · ${CS.statusActive}").assertExists()
        rule.click(CS.deleteTicketBtn)
        assertEquals(seeds, state.supportTickets.size)
        rule.click(CS.deleteTicketBtn) // the first seed, whose id is below the other seed's
        rule.type(CS.subjectLabel, "Druhý")
        rule.type(CS.subjectPlaceholder, "Další dotaz.")
        rule.click(CS.submitTicket)
        // One seed was deleted and one ticket added, so the count is back to seeds; a set of that
        // size proves no two ids are equal.
        assertEquals(seeds, state.supportTickets.map { it.id }.toSet().size)
    }

    @Test
    fun adminReplyArrivesAsMessageAndNotification() {
        rule.signIn("admin", "admin123")
        rule.menu(CS.supportTitle)
        // With the all filter, the first admin reply field belongs to the first listed ticket.
        rule.onAllNodesWithText(CS.supportAdmin).onFirst().performScrollTo().performTextInput("Opraveno.")
        rule.click(CS.adminReply)
        val ticket = state.supportTickets.first()
        // The notification reads "RE: subject", then the reply channel's label in brackets, then
        // the reply text; the message it comes from starts unread.
        rule.onNodeWithText("🔔 RE: ${ticket.subject}: [Zpráva na stránce] Opraveno.").assertExists()
        assertFalse(state.messages.first().isRead)
        // Dismissing the notification clears latestNotification.
        rule.click("✕")
        assertEquals(null, state.latestNotification)
        assertTrue(ticket.isAnswered)
    }

    @Test
    fun messagesAreReadSentDeletedAndCleared() {
        rule.signIn("jana", "heslo123")
        rule.menu(CS.messagesAndNotifications)
        // Opening the panel marks every message as read.
        rule.await { state.messages.all { it.isRead } }
        rule.type(CS.messageRecipient, "eva@beta.portal.example")
        // With blank text the send button is disabled, so the click sends nothing and no refusal
        // is shown.
        rule.click(CS.sendMessage)
        rule.onNodeWithText(CS.minorRestriction).assertDoesNotExist()
        assertEquals(1, state.messages.size)
        rule.type(CS.messagePlaceholder, "Ahoj Evo")
        rule.click(CS.sendMessage)
        rule.onNodeWithText("Ahoj Evo").assertExists()
        assertEquals(2, state.messages.size)
        // The last delete button belongs to the older, seeded message.
        rule.onAllNodesWithText(CS.deleteMessageBtn).onLast().performScrollTo().performClick() // the older, seed message
        assertEquals(1, state.messages.size)
        rule.type(CS.messagePlaceholder, "Ahoj znovu")
        rule.click(CS.sendMessage)
        // A message sent after a deletion must get an id different from the one still listed.
        assertEquals(2, state.messages.map { it.id }.toSet().size)
        rule.click(CS.deleteAllHistoryBtn)
        assertTrue(state.messages.isEmpty())
    }

    /**
     * The child's send is refused with the minors' message, and only the seed message stays.
     */
    @Test
    fun childrenMayNotSendMessages() {
        rule.signInChild()
        rule.menu(CS.messagesAndNotifications)
        rule.type(CS.messageRecipient, "eva@beta.portal.example")
        rule.type(CS.messagePlaceholder, "Ahoj")
        rule.click(CS.sendMessage)
        rule.onNodeWithText(CS.minorRestriction).assertExists()
        assertEquals(1, state.messages.size)
    }

    /**
     * Contacts reject a second address that differs only in letter case, as well as a blank
     * address; the last remove button removes the newly added contact.
     */
    @Test
    fun friendsAreAddedRemovedAndChattedWith() {
        rule.signIn("jana", "heslo123")
        rule.menu(CS.addContact)
        val friends = state.friends.size
        fun add(name: String, email: String) {
            rule.type(CS.contactName, name)
            rule.type(CS.contactEmail, email)
            rule.onAllNodesWithText(CS.addContact).onLast().performScrollTo().performClick()
        }
        add("Petr", "petr@example.com")
        rule.onNodeWithText("Petr <petr@example.com>", substring = true).assertExists()
        add("Petr znovu", "PETR@example.com")
        add("Nikdo", "")
        assertEquals(friends + 1, state.friends.size)
        rule.onNodeWithText("Petr <petr@example.com>", substring = true).assertExists()
        rule.onAllNodesWithText(CS.removeContact).onLast().performScrollTo().performClick()
        assertEquals(0, count("petr@example.com"))
        // Starting a chat opens the messages panel with the first friend's address as the
        // recipient.
        rule.click(CS.startChat)
        rule.onNodeWithText(CS.messageRecipient).assertTextContains(state.friends[0].email)
    }
}
