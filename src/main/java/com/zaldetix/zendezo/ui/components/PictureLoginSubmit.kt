/*
 * Submits a picture login for the selected child using the code and the picture sequence next.
 * Success goes to signedIn, and an SSO failure sets the error and resets the picked pictures.
 */
package com.zaldetix.zendezo.ui.components

import androidx.compose.runtime.MutableState
import com.zaldetix.zendezo.auth.BsSso
import com.zaldetix.zendezo.model.UserSession

internal suspend fun pictureLoginSubmit(
    currentChild: BsSso.KidsChild,
    next: List<String>,
    codeState: MutableState<String>,
    onLoginSuccess: (UserSession) -> Unit,
    passwordState: MutableState<String>,
    errorMessageState: MutableState<String?>,
    picturesState: MutableState<List<String>>,
    busyState: MutableState<Boolean>,
) {
    try {
        // The attempt sends next, not picturesState, so the sequence used is whatever the caller
        // passes.
        val session = BsSso.pictureLogin(
            codeState.value,
            currentChild.id,
            next,
        )
        signedIn(onLoginSuccess, passwordState, session)
    } catch (e: BsSso.SsoException) {
        // Failed attempt: show the error and clear the picked pictures.
        errorMessageState.value = e.message
        picturesState.value = emptyList()
    } finally {
        busyState.value = false
    }
}
