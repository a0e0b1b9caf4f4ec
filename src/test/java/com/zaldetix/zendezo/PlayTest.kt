/*
 * Drives the signed-out app through the trial puzzle: typing every answer, moving around the grid,
 * erasing, and switching language. Each test reads the activity's own view model through AppRobot
 * helpers and checks both the semantics tree and the view model's state.
 */
package com.zaldetix.zendezo

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldetix.zendezo.crossword.CrosswordGenerator
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.model.getStringsForLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 2 and 3, signed out: playing the trial puzzle and switching language. */
@RunWith(AndroidJUnit4::class)
class PlayTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Filling every white cell should show the win text, record the puzzle as completed, add the
     * player's leaderboard row and remove the letter input.
     */
    @Test
    fun solvingTheGridShowsTheWinAndScores() {
        rule.solveOpenPuzzle()
        rule.onNodeWithText(CS.winSolved).performScrollTo().assertIsDisplayed()
        val state = rule.vm().uiState.value
        assertTrue(state.puzzle!!.id in state.completedPuzzleIds)
        assertEquals("Vy (Aktivní hráč)", state.leaderboard.single { it.id == "lb_you" }.playerName)
        rule.onNodeWithTag("letterInput").assertDoesNotExist()
    }

    /**
     * A first tap selects the across word, a second tap on the same cell switches to down, and a
     * third switches back to across, so the typing below runs left to right.
     */
    @Test
    fun tapsToggleDirectionTypingMovesOnAndEraseStepsBack() {
        val puzzle = rule.vm().uiState.value.puzzle!!
        val word = puzzle.clues.first { it.direction == ClueDirection.ACROSS }
        rule.cell(word.startX, word.startY).performClick()
        rule.onNodeWithText("${CS.direction}: ${CS.across} · ${CS.tapSwitch}").assertExists()
        rule.cell(word.startX, word.startY).performClick()
        rule.onNodeWithText("${CS.direction}: ${CS.down} · ${CS.tapSwitch}").assertExists()
        rule.cell(word.startX, word.startY).performClick()

        // Lowercase input is stored and shown uppercase, and each letter moves the selection one
        // cell along the word: "ab" fills x and x+1 and leaves the cursor on x+2.
        rule.onNodeWithTag("letterInput").performTextInput("ab")
        rule.cell(word.startX, word.startY).assertTextContains("A")
        rule.cell(word.startX + 1, word.startY).assertTextContains("B")
        assertEquals(word.startX + 2 to word.startY, rule.vm().uiState.value.selectedCell)

        rule.onNodeWithText("⌫").performClick() // empty cell: clears it and steps back
        rule.onNodeWithText("⌫").performClick() // clears B and steps back to A
        // The grid is indexed by row, then column, so [startY][startX + 1] is the cell right of
        // the word's start.
        val grid = rule.vm().uiState.value.puzzle!!.grid
        assertNull(grid[word.startY][word.startX + 1].userChar)
        assertEquals('A', grid[word.startY][word.startX].userChar)
        assertEquals(word.startX to word.startY, rule.vm().uiState.value.selectedCell)
    }

    /**
     * A letter typed before switching languages must still be in its cell after cycling through
     * every language.
     */
    @Test
    fun languagesShowTheirOwnBanksAndKeepTypedLetters() {
        val first = rule.vm().uiState.value.puzzle!!
        val cell = first.grid.flatten().first { !it.isBlack }
        rule.cell(cell.x, cell.y).performClick()
        rule.onNodeWithTag("letterInput").performTextInput("x")

        // The loop ends on Czech, so the final cell check runs on the Czech grid. Each step
        // expects that language's first children's puzzle and its unlock prompt.
        for (language in listOf(AppLanguage.EN, AppLanguage.UA, AppLanguage.EL, AppLanguage.CS)) {
            rule.onNodeWithText("🌐", substring = true).performClick()
            rule.onNodeWithTag("lang_${language.code}").performScrollTo().performClick()
            val expected = CrosswordGenerator.build(language, PuzzleDifficulty.CHILDREN, 1)
            rule.onNodeWithText(expected.title).assertIsDisplayed()
            rule.onNodeWithText(getStringsForLanguage(language).unlockPrompt).assertExists()
        }
        // The titles must differ; otherwise the title checks in the loop would pass even if the
        // language never switched.
        assertTrue(CrosswordGenerator.build(AppLanguage.UA, PuzzleDifficulty.CHILDREN, 1).title != first.title)
        rule.cell(cell.x, cell.y).assertTextContains("X")
    }
}
