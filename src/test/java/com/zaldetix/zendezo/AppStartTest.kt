/*
 * Launches the activity signed out and checks that the first Czech children's trial puzzle, the
 * unlock prompt and the first clue are shown. It then renders the window into a PNG, with
 * Robolectric's native graphics mode producing real pixels.
 */
package com.zaldetix.zendezo

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldetix.zendezo.crossword.CrosswordGenerator
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.PuzzleDifficulty
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Job 1, and the README's start command: the opening screen, saved to target/start.png. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Touching the lazy stub starts it once per JVM and sets the SSO URL system property.
     */
    @Before
    fun startSso() {
        TestSso.stub
    }

    @Test
    fun opensTheFirstCzechTrialPuzzle() {
        // The first children's puzzle built for Czech is the one a signed-out start is expected to
        // show.
        val first = CrosswordGenerator.build(AppLanguage.CS, PuzzleDifficulty.CHILDREN, 1)
        rule.onNodeWithText(first.title).assertIsDisplayed()
        rule.onNodeWithText(CS.unlockPrompt).assertIsDisplayed()
        rule.onNodeWithText("${first.clues[0].number}. ${first.clues[0].text}").assertExists()
        // Signed out, the puzzle list holds only that one trial puzzle.
        assertEquals(listOf(first.id), rule.vm().uiState.value.allPuzzles.map { it.id })

        val root = rule.activity.window.decorView
        // The bitmap matches the decor view's size, so the image covers the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory has to exist already, since outputStream does not create parent
        // directories.
        File("target", "start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
