/*
 * Shows a modal sign-in dialog with two routes into one account: username and password, or a
 * children's flow of class code, then picking oneself from a list, then tapping a sequence of
 * pictures. All state lives in remembered values inside LoginDialog. mode picks the branch, and
 * inside the children's branch the nullness of kids and selectedChild picks the step, so clearing
 * them walks back. Each network call goes through BsSso in a coroutine from the composition scope
 * and sets loading to disable inputs meanwhile; failures become the error text above the form. A
 * success clears the password and hands a UserSession built from the result to onLoginSuccess,
 * while closing is left to the caller through onDismissRequest.
 */
package com.zaldetix.zendezo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zaldetix.zendezo.auth.BsSso
import com.zaldetix.zendezo.model.AppLanguage
import com.zaldetix.zendezo.model.UserSession
import com.zaldetix.zendezo.model.getStringsForLanguage
import com.zaldetix.zendezo.model.toUserSession
import kotlinx.coroutines.launch

const val REGISTRATION_URL = "https://accounts.example/register"

@Composable
fun LoginDialog(
    onDismissRequest: () -> Unit,
    onLoginSuccess: (UserSession) -> Unit,
    language: AppLanguage = AppLanguage.EU,
    modifier: Modifier = Modifier
) {
    // Only strings.login is taken from the language bundle; every other label below is a fixed
    // literal, so switching language changes just the password-mode title.
    val strings = getStringsForLanguage(language)
    // Coroutines launched from this scope are tied to the dialog's composition and are cancelled
    // when the dialog leaves the screen, so a pending request cannot outlive it.
    val scope = rememberCoroutineScope()
    // Every value below is remembered, so it survives recomposition but is reset whenever the
    // dialog is removed and shown again.
    var mode by remember { mutableStateOf(LoginMode.PASSWORD) }
    // loading is true only while one request is in flight; it disables the login buttons and the
    // picture tiles so a second request cannot start.
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var classCode by remember { mutableStateOf("") }
    // kids stays null until a class code has been resolved; a non-null list, even an empty one,
    // moves the children's flow to the child-picking step.
    var kids by remember { mutableStateOf<List<BsSso.KidsChild>?>(null) }
    var selectedChild by remember { mutableStateOf<BsSso.KidsChild?>(null) }
    // pictureIds keeps the tapped picture ids in tap order and may hold the same id more than
    // once, as long as canAdd allows it.
    var pictureIds by remember { mutableStateOf(listOf<String>()) }

    // The password-login path and the picture-login path both finish through this helper, so the
    // password is cleared before the caller receives the session.
    fun signedIn(result: BsSso.SignedIn) {
        password = ""
        onLoginSuccess(result.toUserSession())
    }

    // The dialog does not hide itself; back presses and outside taps only call onDismissRequest,
    // and the caller must stop composing LoginDialog for it to close.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(12.dp),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 6.dp
        ) {
            // Scrolling keeps the tallest step, the child's name plus the picture grid, reachable
            // on short screens.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In children's mode the title is a fixed text; otherwise it comes from the
                // language bundle.
                Text(
                    text = if (mode == LoginMode.KIDS) "Přihlášení pro malé děti" else strings.login,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = "Jeden účet Bezpečné sítě pro všechny aplikace",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Any failure message shows here above whichever step is active; editing a field
                // or navigating clears it.
                error?.let { message ->
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        textAlign = TextAlign.Center
                    )
                }

                // Password mode shows two fields and a button that switches into children's mode;
                // every other state renders the children's flow in the else branch.
                if (mode == LoginMode.PASSWORD) {
                    OutlinedTextField(
                        value = username,
                        onValueChange = { username = it; error = null },
                        label = { Text("Uživatelské jméno") },
                        leadingIcon = { Icon(Icons.Filled.Person) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it; error = null },
                        label = { Text("Heslo") },
                        leadingIcon = { Icon(Icons.Filled.Lock) },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Blank input is refused locally without a request. On failure the password is
                    // emptied so it must be typed again, SsoException messages are shown as given,
                    // and any other throwable becomes a generic connection message. loading is
                    // reset after either outcome.
                    Button(
                        onClick = {
                            if (username.isBlank() || password.isBlank()) {
                                error = "Vyplňte jméno i heslo."
                            } else {
                                loading = true
                                scope.launch {
                                    runCatching { BsSso.passwordLogin(username, password) }.fold(
                                        onSuccess = { signedIn(it) },
                                        onFailure = { t ->
                                            password = ""
                                            error = when (t) {
                                                is BsSso.SsoException -> bsSsoErrorMessage(t)
                                                else -> "Chyba připojení. Zkuste to znovu."
                                            }
                                        }
                                    )
                                    loading = false
                                }
                            }
                        },
                        enabled = !loading,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text("🔑 Přihlásit se")
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The same colour literal is repeated for the picture-slot borders further
                    // down.
                    val brand = Color(0xFFDB2777)
                    // Entering children's mode keeps the typed username and password, so returning
                    // to password mode shows them again.
                    Button(
                        onClick = { mode = LoginMode.KIDS; error = null },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(84.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = brand)
                    ) {
                        Text("🧒", fontSize = 34.sp)
                        Spacer(modifier = Modifier.width(14.dp))
                        Column(horizontalAlignment = Alignment.Start) {
                            Text("Přihlášení pro malé děti", fontWeight = FontWeight.Bold)
                            Text(
                                "Kód třídy + svůj obrázkový kód",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                } else {
                    // The back button unwinds one step per tap, deepest step first. With a child
                    // selected, the first tap returns to the child list, the second clears kids
                    // and returns to class-code entry with the code still filled in, and the third
                    // goes back to password mode.
                    TextButton(onClick = {
                        error = null
                        when {
                            selectedChild != null -> { selectedChild = null; pictureIds = emptyList() }
                            kids != null -> kids = null
                            else -> mode = LoginMode.PASSWORD
                        }
                    }) { Text("← Zpět") }

                    // kids is copied into a local val so the null check smart-casts; a delegated
                    // state property cannot be smart-cast.
                    val children = kids
                    if (children == null) {
                        Text("Kód třídy", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        Text(
                            "Dá ti ho paní učitelka.",
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Input is normalised on every change. For example, typing "ab-12c9x"
                        // becomes "AB-12C9X", the dash is filtered out to give "AB12C9X", and the
                        // result is cut to "AB12C9". isLetterOrDigit also admits non-ASCII
                        // letters.
                        OutlinedTextField(
                            value = classCode,
                            onValueChange = {
                                classCode = it.uppercase().filter { ch -> ch.isLetterOrDigit() }.take(6)
                                error = null
                            },
                            placeholder = { Text("ABC123") },
                            singleLine = true,
                            textStyle = MaterialTheme.typography.headlineMedium.copy(
                                letterSpacing = 6.sp,
                                textAlign = TextAlign.Center
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The lookup is enabled only when the code has exactly six characters. A
                        // success stores the returned children, which switches the view to the
                        // child list, and a failure leaves kids null so the user stays on code
                        // entry.
                        Button(
                            onClick = {
                                loading = true
                                scope.launch {
                                    runCatching { BsSso.kidsClass(classCode) }.fold(
                                        onSuccess = { kids = it },
                                        onFailure = { t ->
                                            error = when (t) {
                                                is BsSso.SsoException -> bsSsoErrorMessage(t)
                                                else -> "Chyba připojení. Zkuste to znovu."
                                            }
                                        }
                                    )
                                    loading = false
                                }
                            },
                            enabled = classCode.length == 6 && !loading,
                            modifier = Modifier.fillMaxWidth().height(56.dp)
                        ) {
                            Text("Najít mě")
                        }
                    } else {
                        // Copied to a local val for the same smart-cast reason as children; it is
                        // also captured by the login coroutine below.
                        val child = selectedChild
                        if (child == null) {
                            Text("Ťukni na sebe", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                            Spacer(modifier = Modifier.height(8.dp))
                            // FlowRow wraps the fixed-width child tiles onto as many rows as the
                            // list needs; an empty list shows only the heading.
                            FlowRow(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                children.forEach { c ->
                                    Column(
                                        modifier = Modifier
                                            .width(92.dp)
                                            .clip(RoundedCornerShape(16.dp))
                                            .border(2.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(16.dp))
                                            .clickable { selectedChild = c; pictureIds = emptyList() }
                                            .padding(8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // When avatarPreset has no entry in AVATARS, a default
                                        // emoji is shown instead.
                                        Text(BsSso.AVATARS[c.avatarPreset] ?: "🙂", fontSize = 40.sp)
                                        Text(c.name, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                                    }
                                }
                            }
                        } else {
                            // needed comes from the chosen child and sets both the number of slots
                            // and the point at which login fires.
                            val needed = child.pictureCount
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(BsSso.AVATARS[child.avatarPreset] ?: "🙂", fontSize = 32.sp)
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(child.name, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                            }
                            // A count of 3 gets its own sentence; any other count is interpolated
                            // into the second form.
                            Text(
                                if (needed == 3) "Ťukni na své 3 obrázky" else "Ťukni na svých $needed obrázků",
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                                // One bordered slot is drawn per needed picture, and slot i shows
                                // pictureIds[i] once it exists. For example, with needed = 4 and
                                // two taps, slots 0 and 1 are filled and slots 2 and 3 stay blank.
                                // An id missing from PICTURES also leaves its slot blank.
                                repeat(needed) { i ->
                                    Box(
                                        modifier = Modifier
                                            .size(48.dp)
                                            .clip(RoundedCornerShape(12.dp))
                                            .border(2.dp, Color(0xFFDB2777), RoundedCornerShape(12.dp)),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(pictureIds.getOrNull(i)?.let { BsSso.PICTURES[it] } ?: "", fontSize = 28.sp)
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            // The picture map is laid out as a grid of rows of five. Each tile has
                            // weight 1f, so a shorter last row spreads its tiles across the full
                            // width and, with aspectRatio(1f), makes them larger.
                            BsSso.PICTURES.entries.toList().chunked(5).forEach { chunk ->
                                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp)) {
                                    chunk.forEach { (id, value) ->
                                        val canAdd = !loading && canAdd(needed, pictureIds, id)
                                        Box(
                                            modifier = Modifier
                                                .weight(1f)
                                                .aspectRatio(1f)
                                                .clip(RoundedCornerShape(14.dp))
                                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                                .alpha(if (canAdd) 1f else 0.35f)
                                                .clickable(enabled = canAdd) {
                                                    // The new list is built locally first, so the login
                                                    // call below receives exactly the sequence that
                                                    // filled the last slot rather than reading state
                                                    // later.
                                                    val next = pictureIds + id
                                                    pictureIds = next
                                                    // Login fires automatically on the tap that fills
                                                    // the last slot, with no separate confirm button. On
                                                    // failure pictureIds is emptied so the child starts
                                                    // the sequence over, and the error is mapped the
                                                    // same way as in password login.
                                                    if (next.size == needed) {
                                                        loading = true
                                                        scope.launch {
                                                            runCatching { BsSso.pictureLogin(classCode, child.id, next) }.fold(
                                                                onSuccess = { signedIn(it) },
                                                                onFailure = { t ->
                                                                    password = ""
                                                                    pictureIds = emptyList()
                                                                    error = when (t) {
                                                                        is BsSso.SsoException -> bsSsoErrorMessage(t)
                                                                        else -> "Chyba připojení. Zkuste to znovu."
                                                                    }
                                                                }
                                                            )
                                                            loading = false
                                                        }
                                                    }
                                                },
                                            contentAlignment = Alignment.Center
                                        ) { Text(value, fontSize = 30.sp) }
                                    }
                                }
                            }
                            // Both buttons are disabled while a request runs or when nothing has
                            // been picked. The first removes only the most recent picture; the
                            // second clears the whole sequence.
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                TextButton(
                                    onClick = { pictureIds = pictureIds.dropLast(1) },
                                    enabled = pictureIds.isNotEmpty() && !loading
                                ) { Text("↶ Smazat") }
                                TextButton(
                                    onClick = { pictureIds = emptyList() },
                                    enabled = pictureIds.isNotEmpty() && !loading
                                ) { Text("Vymazat") }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The close button stays enabled even while a request is loading.
                TextButton(onClick = onDismissRequest) { Text("Zavřít") }
            }
        }
    }
}

/**
 * PASSWORD is the starting mode; KIDS covers all three children's steps, which are told apart by
 * kids and selectedChild.
 */
private enum class LoginMode { PASSWORD, KIDS }

/** Text shown for an SSO failure; the exception's own message is already meant for the user. */
private fun bsSsoErrorMessage(e: BsSso.SsoException): String = e.message ?: "Přihlášení se nepodařilo."

/** Clears the typed password, then hands the signed-in session up. */
internal fun signedIn(onLoginSuccess: (UserSession) -> Unit, passwordState: MutableState<String>, session: BsSso.SignedIn) {
    // The password state is cleared before the callback, so it is already empty by the time the
    // caller reacts to the session.
    passwordState.value = ""
    onLoginSuccess(session.toUserSession())
}

// A picture can be picked only while slots remain, and at most three times.
private fun canAdd(needed: Int, pictureIds: List<String>, id: String): Boolean =
    pictureIds.size < needed && pictureIds.count { it == id } < BsSso.MAX_PICTURE_REPEAT

/**
 * Icons next to labelled fields are decorative, so no content description is given; screen readers
 * rely on the field label.
 */
@Composable
private fun Icon(image: ImageVector) {
    // The call is fully qualified because this private function's own name, Icon, would otherwise
    // resolve to itself and recurse.
    androidx.compose.material3.Icon(image, contentDescription = null)
}
