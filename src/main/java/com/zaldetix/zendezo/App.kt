/*
 * Draws the app's single screen. It collects CrosswordViewModel's UI state and picks localized
 * strings for the current language. It also keeps the session, parental restriction, open dialogs,
 * open panel and chat recipient as local Compose state. While a session token exists, a
 * LaunchedEffect polls BsSso.heartbeat, and a locked restriction replaces everything below the
 * header. Signed-out users see a login prompt above a playable puzzle, while signed-in users get
 * difficulty filters, a navigation menu and panels that take the puzzle's place. The helper
 * composables own at most their dropdown's open flag and pass every action back through callbacks
 * or direct view-model calls.
 */
package com.zaldetix.zendezo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldetix.zendezo.auth.BsSso
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.Cell
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.LocalizedUiStrings
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.model.UserSession
import com.zaldetix.zendezo.model.getStringsForLanguage
import com.zaldetix.zendezo.ui.components.ContactsPanel
import com.zaldetix.zendezo.ui.components.CustomCrosswordDialog
import com.zaldetix.zendezo.ui.components.LeaderboardPanel
import com.zaldetix.zendezo.ui.components.LoginDialog
import com.zaldetix.zendezo.ui.components.MessagesPanel
import com.zaldetix.zendezo.ui.components.Panel
import com.zaldetix.zendezo.ui.components.SupportPanel
import com.zaldetix.zendezo.ui.theme.ZendezoTheme
import com.zaldetix.zendezo.viewmodel.CrosswordUiState
import com.zaldetix.zendezo.viewmodel.CrosswordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Jak často se přihlášená relace ptá SSO na rodičovská omezení. */
const val HEARTBEAT_INTERVAL_MS = 60_000L

@Composable
fun App() {
    ZendezoTheme {
        // viewModel() returns the instance scoped to the hosting owner, so the same
        // CrosswordViewModel survives recomposition and configuration changes.
        val viewModel: CrosswordViewModel = viewModel()
        // Each new uiState emission recomposes the screen, and strings is looked up again from
        // currentLanguage, so a language change relabels every text at once.
        val state by viewModel.uiState.collectAsState()
        val strings = getStringsForLanguage(state.currentLanguage)
        val scope = rememberCoroutineScope()
        // The session lives only in this composition (plain remember, not rememberSaveable), while
        // the view model holds a separate isAuthenticated flag; login and logout keep the two in
        // step through setAuthenticated.
        var session by remember { mutableStateOf<UserSession?>(null) }
        // Holds the latest heartbeat result; it stays null until the first heartbeat returns and
        // is reset to null on logout.
        var restriction by remember { mutableStateOf<BsSso.Restriction?>(null) }
        var showLogin by remember { mutableStateOf(false) }
        var showCustom by remember { mutableStateOf(false) }
        var panel by remember { mutableStateOf<Panel?>(null) }
        // The recipient handed to MessagesPanel; it is set when a contact is picked and kept after
        // the panel closes.
        var chatTo by remember { mutableStateOf("") }

        // Heartbeat rodičovských omezení: hned po přihlášení a pak v pravidelném intervalu.
        val token = session?.bsToken
        // Keyed on the token, a new token cancels the running loop and starts a fresh one. Logging
        // out makes the key null, so the restarted effect fails the while test at once and polling
        // stops. The first heartbeat fires immediately, then every 60 000 ms.
        LaunchedEffect(token) {
            while (token != null) {
                restriction = BsSso.heartbeat(token)
                delay(HEARTBEAT_INTERVAL_MS)
            }
        }

        Scaffold { innerPadding ->
            Column(
                Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(8.dp)
            ) {
                // The trailing lambda is the logout handler. The elvis return makes it a no-op
                // when nobody is signed in.
                Header(state.currentLanguage, strings, session, viewModel::setLanguage, { showLogin = true }) {
                    val ended = session ?: return@Header
                    // The token is taken from the captured session before session is cleared. The
                    // call runs in the composition's scope and is not awaited, so the UI resets at
                    // once.
                    scope.launch { BsSso.logout(ended.bsToken) }
                    session = null
                    restriction = null
                    panel = null
                    viewModel.setAuthenticated(false)
                }
                // Shows only the latest notification; dismissing it is left to the view model.
                state.latestNotification?.let { note ->
                    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text("🔔 ${note.subject}: ${note.text}", Modifier.weight(1f))
                            TextButton(onClick = viewModel::dismissNotification) { Text("✕") }
                        }
                    }
                }
                // Only a restriction with locked set blocks the screen, and this branch is checked
                // first, so it hides even the login prompt. With both message and until present
                // the text is two lines: the message, then ⏰ and the until value. Null parts are
                // dropped by listOfNotNull.
                val locked = restriction?.takeIf { it.locked }
                // Copied into a local val because a delegated var cannot be smart-cast; the else
                // branch relies on current being non-null.
                val current = session
                when {
                    locked != null -> Text(
                        listOfNotNull(locked.message, locked.until?.let { "⏰ $it" }).joinToString("\n"),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.padding(16.dp)
                    )
                    // Both the view-model flag and a local session are required. If either is
                    // missing, the user sees the login prompt but can still play the current
                    // puzzle.
                    !state.isAuthenticated || current == null -> {
                        Text(strings.unlockPrompt, Modifier.padding(vertical = 4.dp))
                        Button(onClick = { showLogin = true }) { Text(strings.loginBtn) }
                        PuzzleArea(state, strings, viewModel)
                    }
                    else -> {
                        // The last lambda sets the open panel; filter chips and resume actions
                        // pass null to return to the puzzle.
                        SignedInBar(state, strings, viewModel, { showCustom = true }) { panel = it }
                        // Any open panel replaces the puzzle area entirely until it is closed.
                        when (panel) {
                            null -> PuzzleArea(state, strings, viewModel)
                            // Picking a puzzle also closes the picker so the chosen puzzle is
                            // shown. A ✔ prefix marks ids found in completedPuzzleIds.
                            Panel.PICKER -> Column {
                                state.allPuzzles.forEach { p ->
                                    TextButton(onClick = { viewModel.selectPuzzle(p.id); panel = null }) {
                                        Text((if (p.id in state.completedPuzzleIds) "✔ " else "") + p.title)
                                    }
                                }
                            }
                            Panel.LEADERBOARD -> LeaderboardPanel(state.leaderboard, strings)
                            Panel.SUPPORT -> SupportPanel(state.supportTickets, current, strings, viewModel)
                            Panel.MESSAGES -> MessagesPanel(state.messages, current, strings, viewModel, chatTo)
                            // Choosing a contact sets chatTo before switching panels, so
                            // MessagesPanel opens already addressed to that contact.
                            Panel.CONTACTS -> ContactsPanel(state.friends, strings, viewModel) {
                                chatTo = it
                                panel = Panel.MESSAGES
                            }
                        }
                        // The close button appears only while a panel is open.
                        if (panel != null) OutlinedButton(onClick = { panel = null }) { Text(strings.close) }
                    }
                }
            }
        }

        // On success the session is stored, which gives the heartbeat effect a token to start
        // polling with, and the view model is marked authenticated.
        if (showLogin) LoginDialog(
            onDismissRequest = { showLogin = false },
            onLoginSuccess = {
                session = it
                showLogin = false
                viewModel.setAuthenticated(true)
            },
            language = state.currentLanguage
        )
        // The dialog stays open until a puzzle is created or the dialog is dismissed; a created
        // puzzle goes to addCustomPuzzle.
        if (showCustom) CustomCrosswordDialog(
            language = state.currentLanguage,
            onDismissRequest = { showCustom = false },
            onCustomPuzzleCreated = {
                viewModel.addCustomPuzzle(it)
                showCustom = false
            }
        )
    }
}

/**
 * Shows the title, a language dropdown and a login or logout control. Only the dropdown's open
 * flag is held here; the choices go out through the callbacks.
 */
@Composable
private fun Header(
    language: AppLanguage,
    strings: LocalizedUiStrings,
    session: UserSession?,
    onLanguage: (AppLanguage) -> Unit,
    onLogin: () -> Unit,
    onLogout: () -> Unit
) {
    var languagesOpen by remember { mutableStateOf(false) }
    Text(strings.title, style = MaterialTheme.typography.titleLarge)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box {
            TextButton(onClick = { languagesOpen = true }) { Text("🌐 ${language.label}") }
            DropdownMenu(expanded = languagesOpen, onDismissRequest = { languagesOpen = false }) {
                // Lists every AppLanguage entry in declaration order. A click closes the menu
                // before calling onLanguage, and each item gets a "lang_" plus code test tag.
                AppLanguage.entries.forEach { l ->
                    DropdownMenuItem(
                        text = { Text("${l.label} · ${l.displayName}") },
                        onClick = { languagesOpen = false; onLanguage(l) },
                        modifier = Modifier.testTag("lang_${l.code}")
                    )
                }
            }
        }
        // Chooses the control from the session alone, not from state.isAuthenticated.
        if (session == null) {
            TextButton(onClick = onLogin) { Text(strings.login) }
        } else {
            Text(session.username, fontWeight = FontWeight.Bold)
            TextButton(onClick = onLogout) { Text(strings.logout) }
        }
    }
}

/**
 * Difficulty filter chips plus a navigation dropdown and an add-custom button, shown only to
 * signed-in users.
 */
@Composable
private fun SignedInBar(
    state: CrosswordUiState,
    strings: LocalizedUiStrings,
    viewModel: CrosswordViewModel,
    onAddCustom: () -> Unit,
    onPanel: (Panel?) -> Unit
) {
    var menuOpen by remember { mutableStateOf(false) }
    FlowRow {
        // The null entry stands for no filter, so the "all" chip is selected when
        // currentDifficultyFilter is null. Any chip click also closes the open panel so the
        // filtered puzzles are visible.
        listOf(
            null to strings.allDifficulties,
            PuzzleDifficulty.EASY to strings.easy,
            PuzzleDifficulty.MEDIUM to strings.medium,
            PuzzleDifficulty.HARD to strings.hard,
            PuzzleDifficulty.CHILDREN to strings.childrens,
            PuzzleDifficulty.CUSTOM to strings.custom,
        ).forEach { (difficulty, label) ->
            FilterChip(
                selected = state.currentDifficultyFilter == difficulty,
                onClick = { viewModel.setDifficultyFilter(difficulty); onPanel(null) },
                label = { Text(label) },
                modifier = Modifier.padding(end = 4.dp)
            )
        }
    }
    Row {
        Box {
            OutlinedButton(onClick = { menuOpen = true }) { Text("☰ ${strings.navMenu}") }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // Menu entries are label-to-action pairs, and every click closes the menu before
                // running its action. "Resume last" changes no puzzle when lastUnfinishedPuzzleId
                // is null, but it still closes the panel.
                listOf<Pair<String, () -> Unit>>(
                    strings.navResumeLast to { state.lastUnfinishedPuzzleId?.let(viewModel::selectPuzzle); onPanel(null) },
                    strings.navResumeNext to { viewModel.openNextUnfinishedPuzzle(); onPanel(null) },
                    strings.navPicker to { onPanel(Panel.PICKER) },
                    strings.navLeaderboard to { onPanel(Panel.LEADERBOARD) },
                    strings.supportTitle to { onPanel(Panel.SUPPORT) },
                    strings.messagesAndNotifications to { onPanel(Panel.MESSAGES) },
                    strings.addContact to { onPanel(Panel.CONTACTS) },
                ).forEach { (text, action) ->
                    DropdownMenuItem(text = { Text(text) }, onClick = { menuOpen = false; action() })
                }
            }
        }
        // Raises App's showCustom flag through onAddCustom.
        Button(onClick = onAddCustom, Modifier.padding(start = 8.dp)) { Text(strings.addCustom) }
    }
}

@Composable
private fun PuzzleArea(state: CrosswordUiState, strings: LocalizedUiStrings, viewModel: CrosswordViewModel) {
    // With no current puzzle, nothing is drawn: no grid, no input and no clues.
    val puzzle = state.puzzle ?: return
    // A solved puzzle swaps the letter input for a win message and an edit button.
    val solved = puzzle.id in state.completedPuzzleIds
    Text(puzzle.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 4.dp))
    // Horizontal scrolling keeps wide grids reachable; the outer column already scrolls
    // vertically.
    Column(Modifier.horizontalScroll(rememberScrollState())) {
        // Each cell is highlighted when selectedCell equals its (x, y) pair, and a tap selects
        // that cell through the view model.
        puzzle.grid.forEach { row ->
            Row { row.forEach { cell -> GridCell(cell, state.selectedCell == (cell.x to cell.y)) { viewModel.selectCell(cell.x, cell.y) } } }
        }
    }
    // Any direction other than ACROSS is labelled as down.
    val directionName = if (state.selectedDirection == ClueDirection.ACROSS) strings.across else strings.down
    Text("${strings.direction}: $directionName · ${strings.tapSwitch}", style = MaterialTheme.typography.bodySmall)
    if (solved) {
        Text(strings.winSolved, color = Color(0xFF1B7F3B), fontWeight = FontWeight.Bold)
        OutlinedButton(onClick = viewModel::unlockCurrentPuzzleForEditing) { Text("✏️ Upravit znovu") }
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                // Always empty: each typed letter goes to the grid, even the same letter twice in a row.
                value = TextFieldValue(""),
                onValueChange = { typed -> typed.text.filter { it.isLetter() }.forEach(viewModel::inputChar) },
                label = { Text("Písmeno") },
                singleLine = true,
                modifier = Modifier.weight(1f).testTag("letterInput")
            )
            OutlinedButton(onClick = viewModel::clearCell, Modifier.padding(start = 8.dp)) { Text("⌫") }
        }
    }
    // Puzzles of CHILDREN difficulty get the picture-clue heading instead of the normal legend.
    Text(
        if (puzzle.difficulty == PuzzleDifficulty.CHILDREN) strings.pictureClues else strings.cluesLegend,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 8.dp)
    )
    // groupBy keeps first-seen order, so the down clues are listed first if the first clue in the
    // list is a down clue. Clue order within each group is unchanged.
    puzzle.clues.groupBy { it.direction }.forEach { (direction, clues) ->
        Text(if (direction == ClueDirection.ACROSS) strings.across else strings.down, fontWeight = FontWeight.Bold)
        clues.forEach { Text("${it.number}. ${it.text}") }
    }
}

/**
 * Draws one 30 dp square. Its colour follows the order marker, black, selected, white, so a
 * selected black cell stays dark. Black cells ignore taps, and each cell carries a "cell_x_y" test
 * tag.
 */
@Composable
private fun GridCell(cell: Cell, selected: Boolean, onTap: () -> Unit) {
    val background = when {
        cell.isMarker -> Color(0xFFFFE082)
        cell.isBlack -> Color(0xFF222222)
        selected -> Color(0xFF90CAF9)
        else -> Color.White
    }
    Box(
        Modifier.size(30.dp).background(background).border(0.5.dp, Color.Gray)
            .clickable(enabled = !cell.isBlack, onClick = onTap).testTag("cell_${cell.x}_${cell.y}")
    ) {
        // The clue number sits small at the top-left, under the centred letter.
        cell.clueNumber?.let { Text("$it", fontSize = 8.sp, color = Color.Black, modifier = Modifier.padding(start = 1.dp)) }
        // Marker cells show their emoji clue in place of a letter; other cells show the typed
        // letter or stay blank.
        val shown = if (cell.isMarker) cell.emojiClue else cell.userChar?.toString()
        shown?.let { Text(it, fontSize = 15.sp, color = Color.Black, modifier = Modifier.align(Alignment.Center)) }
    }
}
