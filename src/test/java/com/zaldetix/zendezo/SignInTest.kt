/*
 * Exercises the sign-in flows against the SSO stub: password sign-in with its error messages, the
 * children's class-code and picture sign-in, sign-out, and an account whose device lock replaces
 * the puzzle. Each test waits on view model state or on nodes appearing, because the SSO replies
 * arrive asynchronously.
 */
package com.zaldetix.zendezo

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldetix.zendezo.crossword.CrosswordGenerator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 4 to 7: sign-in against the SSO stand-in, through the app's own LoginDialog. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Both password-sign-in tests press the dialog's submit button by its visible text.
     */
    private fun submit() = rule.onNodeWithText("🔑 Přihlásit se").performClick()

    /**
     * Blank fields are refused locally, a wrong password comes back from SSO as an error, and the
     * right password signs in and unlocks the full puzzle list.
     */
    @Test
    fun passwordSignInReportsBlankAndWrongInputThenOpensAllPuzzles() {
        TestSso.stub
        rule.onNodeWithText(CS.login).performClick()
        submit()
        rule.onNodeWithText("Vyplňte jméno i heslo.").assertIsDisplayed()
        rule.type("Uživatelské jméno", "jana")
        rule.type("Heslo", "spatne")
        submit()
        rule.await { rule.onAllNodesWithText("Nesprávné přihlašovací jméno nebo heslo.").fetchSemanticsNodes().isNotEmpty() }
        rule.type("Heslo", "heslo123")
        submit()
        rule.await { rule.vm().uiState.value.let { it.isAuthenticated && it.allPuzzles.size > 1 } }
        rule.onNodeWithText("Jana Nováková").assertIsDisplayed()
        // Once signed in, the list holds every puzzle the generator builds for the current
        // language.
        assertEquals(CrosswordGenerator.all(rule.vm().uiState.value.currentLanguage).size, rule.vm().uiState.value.allPuzzles.size)
    }

    /**
     * A lowercase class code is accepted, and a wrong picture order is refused.
     */
    @Test
    fun childSignsInWithClassCodeAndPictures() {
        TestSso.stub
        rule.onNodeWithText(CS.login).performClick()
        rule.onAllNodesWithText("Přihlášení pro malé děti").onLast().performClick()
        rule.lastTextField().performTextInput("trida1")
        rule.onNodeWithText("Najít mě").performClick()
        rule.await { rule.onAllNodesWithText("Ema").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Ema").performClick()
        // Dog nodes are counted before the wrong order is entered, so an equal count afterwards
        // shows the chosen slots were emptied.
        val dogs = rule.onAllNodesWithText("🐶").fetchSemanticsNodes().size
        listOf("🐶", "🍎", "⭐").forEach { rule.onAllNodesWithText(it).onLast().performClick() }
        rule.await { rule.onAllNodesWithText("Obrázky nesouhlasí. Zkus to znovu.").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(dogs, rule.onAllNodesWithText("🐶").fetchSemanticsNodes().size) // the slots are empty again
        // The dialog is closed first, because signInChild starts from the sign-in button.
        rule.onAllNodesWithText("Zavřít").onLast().performScrollTo().performClick()
        rule.signInChild()
        rule.onNodeWithText("Ema").assertIsDisplayed()
    }

    /**
     * sessionCount is the number of open sessions on the stub: signing in adds one, and signing
     * out must bring it back down before the trial returns.
     */
    @Test
    fun signOutEndsTheSessionAndFallsBackToTheTrial() {
        val sessions = TestSso.stub.sessionCount
        rule.signIn("jana", "heslo123")
        assertEquals(sessions + 1, TestSso.stub.sessionCount)
        rule.onNodeWithText(CS.logout).performClick()
        rule.await { TestSso.stub.sessionCount == sessions }
        rule.onNodeWithText(CS.unlockPrompt).assertIsDisplayed()
        assertEquals(1, rule.vm().uiState.value.allPuzzles.size)
    }

    /**
     * For this account, the lock message and its end time are shown, and the puzzle's title is
     * not, even though a puzzle is still loaded in state.
     */
    @Test
    fun lockedRestrictionShowsItsMessageInPlaceOfThePuzzle() {
        rule.signIn("zamceny", "heslo123")
        rule.await { rule.onAllNodesWithText("Rodič ti dnes zařízení zamkl.", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("2030-01-01T07:00:00Z", substring = true).assertIsDisplayed()
        rule.onNodeWithText(rule.vm().uiState.value.puzzle!!.title).assertDoesNotExist()
    }
}
