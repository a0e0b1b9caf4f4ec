/*
 * Submits a username and password login from Compose state. A session goes to signedIn with the
 * callback, an SSO failure becomes the error message, and busy is cleared afterwards.
 */
package com.zaldetix.zendezo.ui.components

import androidx.compose.runtime.MutableState
import com.zaldetix.zendezo.auth.BsSso
import com.zaldetix.zendezo.model.UserSession

internal suspend fun passwordLoginSubmit(
    usernameState: MutableState<String>,
    passwordState: MutableState<String>,
    onLoginSuccess: (UserSession) -> Unit,
    errorMessageState: MutableState<String?>,
    busyState: MutableState<Boolean>,
) {
    try {
        // The username is trimmed, but the password is passed unchanged.
        val session = BsSso.passwordLogin(
            usernameState.value.trim(),
            passwordState.value,
        )
        signedIn(onLoginSuccess, passwordState, session)
    } catch (e: BsSso.SsoException) {
        errorMessageState.value = e.message
    } finally {
        busyState.value = false
    }
}
