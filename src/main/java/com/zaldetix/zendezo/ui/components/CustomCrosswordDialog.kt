/*
 * Shows a dialog where the user builds a custom crossword in one of three ways: form fields (a
 * title, a grid typed as space-separated tokens, and one line per across or down clue), a pasted
 * JSON document, or a guide tab that shows a sample JSON and can copy it. CustomCrosswordDialog
 * keeps every input as remembered state, and activeTab decides which content is drawn. The save
 * button passes all of that state to parseCustomPuzzle. It uses the JSON text only when the JSON
 * tab is active and the text is not blank, and builds from the form fields otherwise. A built
 * puzzle goes to onCustomPuzzleCreated before the dialog closes, and any exception message becomes
 * the red error text.
 */
package com.zaldetix.zendezo.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.squareup.moshi.Moshi
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.Cell
import com.zaldetix.zendezo.model.Clue
import com.zaldetix.zendezo.model.ClueDirection
import com.zaldetix.zendezo.model.Puzzle
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.model.getStringsForLanguage

/**
 * Sample puzzle used by both copy buttons and printed in the guide tab. It is a 5x5 grid where "#"
 * is a black cell, and each clue carries number, direction, text, startX, startY and length.
 * trimIndent removes the shared leading indentation of the raw string. The DOWN clue starts on the
 * same cell (0,0) as ACROSS clue 1, so that cell shows the number 1.
 */
val SAMPLE_CUSTOM_CROSSWORD_JSON = """
{
  "title": "Moje nová křížovka",
  "difficulty": "CUSTOM",
  "width": 5,
  "height": 5,
  "grid": [
    ["P", "R", "A", "H", "A"],
    ["O", "#", "L", "#", "N"],
    ["K", "O", "Č", "K", "A"],
    ["U", "#", "U", "#", "T"],
    ["S", "T", "R", "O", "M"]
  ],
  "clues": [
    {
      "number": 1,
      "direction": "ACROSS",
      "text": "Hlavní město ČR (5)",
      "startX": 0,
      "startY": 0,
      "length": 5
    },
    {
      "number": 2,
      "direction": "ACROSS",
      "text": "Domácí šelma mňoukající (5)",
      "startX": 0,
      "startY": 2,
      "length": 5
    },
    {
      "number": 3,
      "direction": "ACROSS",
      "text": "Dřevina s kmenem (5)",
      "startX": 0,
      "startY": 4,
      "length": 5
    },
    {
      "number": 1,
      "direction": "DOWN",
      "text": "Pokus nebo zkouška (5)",
      "startX": 0,
      "startY": 0,
      "length": 5
    }
  ]
}
""".trimIndent()

/**
 * Renders the tabs and the form, JSON and guide editors, and turns their text into a Puzzle on
 * save. Cancel, the close icon and a dismissal of the Dialog all call onDismissRequest. A
 * successful save first calls onCustomPuzzleCreated with the puzzle and then onDismissRequest.
 */
@Composable
fun CustomCrosswordDialog(
    language: AppLanguage = AppLanguage.CS,
    onDismissRequest: () -> Unit,
    onCustomPuzzleCreated: (Puzzle) -> Unit
) {
    // Labels follow language, which defaults to Czech when the caller passes none.
    val strings = getStringsForLanguage(language)
    // remember has no keys, so the title is seeded from the localized default only on first
    // composition and does not follow a later language change.
    var title by remember { mutableStateOf(strings.myNewCrossword) }
    // Same grid as the sample JSON in form syntax: one row per line, one token per cell, with
    // whitespace between tokens.
    var gridText by remember { mutableStateOf("P R A H A\nO # L # N\nK O Č K A\nU # U # T\nS T R O M") }
    // The leading "1." in each line is kept as part of the clue text; parseCustomPuzzle numbers
    // the clues by line order, not by this prefix.
    var cluesAcrossText by remember { mutableStateOf("1. Praha (5)\n2. Kočka (5)\n3. Strom (5)") }
    var cluesDownText by remember { mutableStateOf("1. Pokus (5)") }
    // While this stays blank, saving from the JSON tab silently builds from the form fields
    // instead.
    var jsonText by remember { mutableStateOf("") }
    // The index matches the position of each label in the tab list drawn below.
    var activeTab by remember { mutableStateOf(0) } // 0: Form, 1: JSON, 2: Guide
    
    // Non-null shows the error text; each save attempt clears it before parsing.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Once set by the guide tab's copy button, this stays true for as long as the dialog state
    // lives, so that button keeps its "copied" label.
    var copiedNotice by remember { mutableStateOf(false) }
    
    // Both copy buttons write the sample JSON through this clipboard.
    val clipboardManager = LocalClipboardManager.current

    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surface
        ) {
            // Scrolls the whole dialog body, because the guide tab with the full sample JSON can
            // be taller than the screen.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Heading Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = strings.addCustomCrosswordDialogTitle,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // The close icon reuses the cancel string as its accessibility description.
                    IconButton(onClick = onDismissRequest) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = strings.customCancelButton,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Tab Row Selector
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // forEachIndexed gives each label the index that activeTab stores; weight(1f)
                    // makes the three tabs equal in width, and clip comes before clickable so the
                    // touch ripple stays inside the rounded shape.
                    listOf(strings.customFormTab, strings.customJsonTab, strings.customGuideTab).forEachIndexed { idx, label ->
                        val isSel = activeTab == idx
                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .clickable { activeTab = idx },
                            shape = RoundedCornerShape(12.dp),
                            color = if (isSel) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
                        ) {
                            Box(modifier = Modifier.padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                                Text(
                                    text = label,
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        color = if (isSel) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontWeight = if (isSel) FontWeight.Bold else FontWeight.Medium
                                    )
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Tab Contents
                if (activeTab == 2) {
                    // Quick guide contents
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Steps are shown as "1.", "2.", "3." by adding one to the zero-based
                        // index.
                        listOf(
                            strings.customGuideStep1,
                            strings.customGuideStep2,
                            strings.customGuideStep3
                        ).forEachIndexed { i, s ->
                            Text(text = "${i + 1}. $s", style = MaterialTheme.typography.bodySmall)
                        }
                    }

                    Spacer(modifier = Modifier.height(14.dp))

                    // Copy Sample button
                    Button(
                        onClick = {
                            clipboardManager.setText(AnnotatedString(SAMPLE_CUSTOM_CROSSWORD_JSON))
                            copiedNotice = true
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
                    ) {
                        Icon(imageVector = Icons.Default.ContentCopy, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(modifier = Modifier.width(6.dp))
                        // The label turns into the "copied" text after the first copy, because
                        // copiedNotice is set in onClick.
                        Text(text = if (copiedNotice) strings.copied else strings.customCopySampleJson)
                    }

                    Spacer(modifier = Modifier.height(10.dp))
                    Text(text = "JSON (vzorova_krizovka.json):", style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold))
                    Spacer(modifier = Modifier.height(4.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        Text(
                            text = SAMPLE_CUSTOM_CROSSWORD_JSON,
                            modifier = Modifier.padding(10.dp),
                            style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
                        )
                    }

                } else if (activeTab == 1) {
                    // Raw JSON input editor
                    OutlinedTextField(
                        value = jsonText,
                        onValueChange = { jsonText = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                        label = { Text("JSON (${strings.customJsonTab})") },
                        placeholder = { Text("{ \"title\": ... }") },
                        shape = RoundedCornerShape(12.dp)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // This button copies the sample and also replaces whatever the user typed in
                    // the editor with it, so one tap gives a JSON document that saves as it is.
                    Button(
                        onClick = {
                            clipboardManager.setText(AnnotatedString(SAMPLE_CUSTOM_CROSSWORD_JSON))
                            jsonText = SAMPLE_CUSTOM_CROSSWORD_JSON
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                    ) {
                        Icon(imageVector = Icons.Default.ContentCopy, contentDescription = null, modifier = Modifier.size(16.dp))
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = strings.customCopySampleJson, fontSize = 12.sp)
                    }

                } else {
                    // Form editor
                    OutlinedTextField(
                        value = title,
                        onValueChange = { title = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(strings.customCrosswordTitleLabel) },
                        shape = RoundedCornerShape(12.dp)
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    OutlinedTextField(
                        value = gridText,
                        onValueChange = { gridText = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                        textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                        label = { Text(strings.customGridLabel) },
                        shape = RoundedCornerShape(12.dp)
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    OutlinedTextField(
                        value = cluesAcrossText,
                        onValueChange = { cluesAcrossText = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp),
                        label = { Text(strings.customAcrossLabel) },
                        shape = RoundedCornerShape(12.dp)
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    OutlinedTextField(
                        value = cluesDownText,
                        onValueChange = { cluesDownText = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp),
                        label = { Text(strings.customDownLabel) },
                        shape = RoundedCornerShape(12.dp)
                    )
                }

                // The !! below relies on this check of the same state value.
                if (errorMessage != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = errorMessage!!,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Bottom Action Buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = onDismissRequest) {
                        Text(strings.customCancelButton)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Save: errors from any parsing step are caught here, so the dialog stays open
                    // with the message instead of crashing.
                    Button(
                        onClick = {
                            errorMessage = null
                            try {
                                // isJsonTab is true only on tab 1, so saving while the guide tab
                                // is open builds from the form fields; for example, the untouched
                                // defaults give a 5x5 puzzle with three across clues and one down
                                // clue.
                                val puzzle = parseCustomPuzzle(
                                    title = title,
                                    gridText = gridText,
                                    cluesAcrossText = cluesAcrossText,
                                    cluesDownText = cluesDownText,
                                    jsonText = jsonText,
                                    isJsonTab = activeTab == 1,
                                    fallbackTitle = strings.myNewCrossword
                                )
                                onCustomPuzzleCreated(puzzle)
                                // The callback runs before the dismissal, so the caller has the
                                // puzzle by the time the dialog is asked to close.
                                onDismissRequest()
                            } catch (e: Exception) {
                                // Exceptions without a message, such as some cast failures, show
                                // the plain "Error".
                                errorMessage = e.message ?: "Error"
                            }
                        },
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text(strings.customSaveButton)
                    }
                }
            }
        }
    }
}

/**
 * Builds a Puzzle from the pasted JSON or from the form fields and throws when the JSON cannot be
 * read or the grid is missing or has no tokens. The caller shows the exception message as the
 * error text.
 */
private fun parseCustomPuzzle(
    title: String,
    gridText: String,
    cluesAcrossText: String,
    cluesDownText: String,
    jsonText: String,
    isJsonTab: Boolean,
    fallbackTitle: String = "Moje nová křížovka"
): Puzzle {
    // The id is the fixed prefix plus the current epoch time in milliseconds; both the JSON path
    // and the form path use it.
    val customId = "puzzle_custom_" + System.currentTimeMillis()

    // JSON path: the JSON title wins when it is a non-blank string, then the form title, then
    // fallbackTitle; difficulty matches an enum name ignoring case and falls back to CUSTOM.
    if (isJsonTab && jsonText.isNotBlank()) {
        // Malformed JSON makes Moshi throw; the caller shows that message like the form errors.
        // This Moshi Map adapter decodes JSON numbers as Double, hence the Number casts below.
        val json = Moshi.Builder().build().adapter(Map::class.java).fromJson(jsonText).orEmpty()
        // Each grid row is a list of strings; like the form path, only the first character of
        // each is used and "#" marks a black cell.
        val rows = (json["grid"] as? List<*>)?.map { row -> (row as? List<*>)?.map { "$it" } ?: throw IllegalArgumentException("Invalid grid row") }
        // Reached when "grid" is absent, is not a list, is empty, or has an empty first row; a row
        // that is not a list already threw "Invalid grid row" above.
        if (rows.isNullOrEmpty() || rows[0].isEmpty()) {
            throw IllegalArgumentException("Missing grid")
        }
        // A clue field must be a JSON number: 3.0 becomes 3, a fraction such as 2.7 is truncated
        // to 2, and a missing or quoted value throws "Invalid clue: <key>".
        fun num(m: Map<*, *>, key: String) = (m[key] as? Number)?.toInt() ?: throw IllegalArgumentException("Invalid clue: $key")
        // Entries of "clues" that are not objects are dropped. The direction is uppercased before
        // valueOf, so "across" works, and an unknown name throws. A missing text becomes an empty
        // string.
        val clues = (json["clues"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { c ->
            Clue(num(c, "number"), ClueDirection.valueOf("${c["direction"]}".uppercase()), "${c["text"] ?: ""}", num(c, "startX"), num(c, "startY"), num(c, "length"))
        }
        // Width and height come from the grid itself; like the form path, each row is cut or
        // filled with black cells to the first row's width, so they always match the cells.
        return Puzzle(
            id = customId,
            title = (json["title"] as? String)?.takeIf { it.isNotBlank() } ?: if (title.isBlank()) fallbackTitle else title,
            width = rows[0].size,
            height = rows.size,
            // A cell gets the number of the clue that starts on it.
            grid = rows.mapIndexed { y, row ->
                List(rows[0].size) { row.getOrElse(it) { "#" } }.mapIndexed { x, c ->
                    val isBlack = (c.firstOrNull() ?: '#') == '#'
                    // The letter is uppercased, so "a" is stored as 'A'. The number comes from the
                    // first clue in list order that starts on this cell, across or down; black
                    // cells never get one.
                    Cell(x, y, isBlack, if (isBlack) ' ' else c[0].uppercaseChar(), clueNumber = if (isBlack) null else clues.firstOrNull { it.startX == x && it.startY == y }?.number)
                }
            },
            clues = clues,
            difficulty = PuzzleDifficulty.values().firstOrNull { it.name.equals(json["difficulty"] as? String, ignoreCase = true) } ?: PuzzleDifficulty.CUSTOM
        )
    }

    // Manually construct from form representations
    val gridLines = gridText.trim().split("\n").map { line ->
        line.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    }.filter { it.isNotEmpty() }

    // Lines and tokens are trimmed and blank lines dropped first, so a grid field with only
    // whitespace ends up here.
    if (gridLines.isEmpty()) {
        throw IllegalArgumentException("Empty grid")
    }

    // Height counts only non-blank lines, so blank lines between rows do not add empty rows.
    val height = gridLines.size
    // Width is the token count of the first row, and clue lengths below use it. Later rows are
    // cut to it, or filled up with black cells.
    val width = gridLines[0].size

    // Every row becomes exactly width cells. With width 3, the row "A B" becomes A, B, #, and a
    // token "AB" keeps only 'A'.
    val grid = gridLines.mapIndexed { y, row ->
        List(width) { row.getOrElse(it) { "#" } }.mapIndexed { x, c ->
            val char = c.firstOrNull() ?: '#'
            // Any token starting with '#' is black, so "#x" is also a black cell.
            val isBlack = char == '#'
            // Non-black cells in row 0 or column 0 get x + y + 1: (0,0) gets 1, (3,0) gets 4 and
            // (0,2) gets 3. Other cells get null, and the clue list below plays no part here.
            Cell(
                x = x,
                y = y,
                isBlack = isBlack,
                correctChar = if (isBlack) ' ' else char.uppercaseChar(),
                clueNumber = if (!isBlack && (x == 0 || y == 0)) (x + y + 1) else null
            )
        }
    }

    // Parse clues
    val cluesList = mutableListOf<Clue>()
    // Across clue i (zero-based, among the non-blank lines) starts at column 0 of the i-th row
    // without black cells (row i when there are fewer such rows) and spans the full width. Its
    // number is i + 1, whatever number the line text itself starts with.
    val openRows = grid.indices.filter { y -> grid[y].none { it.isBlack } }
    // With the default grid, rows 0, 2 and 4 have no black cells, so openRows is [0, 2, 4] and the
    // three across lines become clues 1–3 at y = 0, 2, 4, each of length 5. A fourth line would
    // fall back to y = 3 through getOrElse.
    cluesAcrossText.split("\n").filter { it.isNotBlank() }.forEachIndexed { i, text ->
        cluesList.add(Clue(i + 1, ClueDirection.ACROSS, text.trim(), 0, openRows.getOrElse(i) { i }, width))
    }
    // Down clue i starts at row 0 of the i-th column without black cells and spans the full
    // height, mirroring the across rule.
    val openColumns = (0 until width).filter { x -> grid.none { it[x].isBlack } }
    // With the default grid, columns 0, 2 and 4 are free of black cells, so the single down line
    // becomes clue 1 at x = 0 with length 5. Down numbers restart at 1, separate from the across
    // numbers.
    cluesDownText.split("\n").filter { it.isNotBlank() }.forEachIndexed { i, text ->
        cluesList.add(Clue(i + 1, ClueDirection.DOWN, text.trim(), openColumns.getOrElse(i) { i }, 0, height))
    }

    // When both clue fields are blank, a single placeholder across clue over the whole top row is
    // added so the puzzle has at least one clue.
    if (cluesList.isEmpty()) {
        cluesList.add(Clue(1, ClueDirection.ACROSS, "1. Word", 0, 0, width))
    }

    // The form path always marks the puzzle as CUSTOM difficulty, and a blank title falls back to
    // fallbackTitle.
    return Puzzle(
        id = customId,
        title = if (title.isBlank()) fallbackTitle else title,
        width = width,
        height = height,
        grid = grid,
        clues = cluesList,
        difficulty = PuzzleDifficulty.CUSTOM
    )
}
