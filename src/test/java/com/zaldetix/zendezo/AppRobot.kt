package com.zaldetix.zendezo

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.getStringsForLanguage
import com.zaldetix.zendezo.viewmodel.CrosswordViewModel
import stubs.SsoStub

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

val CS = getStringsForLanguage(AppLanguage.CS)

/** One SSO stand-in for the test JVM: BsSso reads its address once, on first use. */
object TestSso {
    val stub: SsoStub by lazy { SsoStub.start().also { System.setProperty("zendezo.sso.url", it.baseUrl) } }
}

/** The view model the app screen uses (the activity's own). */
fun AppRule.vm(): CrosswordViewModel = ViewModelProvider(activity as ComponentActivity)[CrosswordViewModel::class.java]

fun AppRule.click(text: String) = onAllNodesWithText(text).onFirst().performScrollTo().performClick()

fun AppRule.type(label: String, text: String) = onNodeWithText(label).performScrollTo().performTextInput(text)

fun AppRule.await(condition: () -> Boolean) = waitUntil(10_000) { condition() }

/** Signs in through the sign-in button and LoginDialog, against the SSO stand-in. */
fun AppRule.signIn(login: String, password: String) {
    TestSso.stub
    onNodeWithText(CS.login).performClick()
    type("Uživatelské jméno", login)
    type("Heslo", password)
    onNodeWithText("🔑 Přihlásit se").performClick()
    await { vm().uiState.value.let { it.isAuthenticated && it.allPuzzles.size > 1 } }
}

/** Signs Ema of class TRIDA1 in: class code, then her picture code. */
fun AppRule.signInChild() {
    TestSso.stub
    onNodeWithText(CS.login).performClick()
    onAllNodesWithText("Přihlášení pro malé děti").onLast().performClick()
    lastTextField().performTextInput("TRIDA1")
    onNodeWithText("Najít mě").performClick()
    await { onAllNodesWithText("Ema").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText("Ema").performClick()
    listOf("🍎", "🐶", "⭐").forEach { onAllNodesWithText(it).onLast().performClick() }
    await { vm().uiState.value.let { it.isAuthenticated && it.allPuzzles.size > 1 } }
}

fun AppRule.menu(item: String) {
    onNodeWithText("☰ ${CS.navMenu}").performScrollTo().performClick()
    onNodeWithText(item).performClick()
}

/** The last text field on screen: in an open dialog, the dialog's own. */
fun AppRule.lastTextField(): SemanticsNodeInteraction = onAllNodes(hasSetTextAction()).onLast()

/** Types every letter of the open puzzle into its cell, tapping each cell first. */
fun AppRule.solveOpenPuzzle() {
    val puzzle = vm().uiState.value.puzzle!!
    puzzle.grid.flatten().filter { !it.isBlack }.forEach { cell ->
        cell(cell.x, cell.y).performClick()
        onNodeWithTag("letterInput").performTextInput(cell.correctChar.toString())
    }
}

fun AppRule.cell(x: Int, y: Int): SemanticsNodeInteraction = onNodeWithTag("cell_${x}_$y").performScrollTo()
