/*
 * Loads the children for the entered code into childrenState, or puts the SSO error message into
 * errorMessageState.
 */
package com.zaldetix.zendezo.ui.components

import androidx.compose.runtime.MutableState
import com.zaldetix.zendezo.auth.BsSso

internal suspend fun kidsLoad(
    codeState: MutableState<String>,
    childrenState: MutableState<List<BsSso.KidsChild>>,
    errorMessageState: MutableState<String?>,
    busyState: MutableState<Boolean>,
) {
    try {
        val kids = BsSso.kidsClass(codeState.value)
        childrenState.value = kids
    } catch (e: BsSso.SsoException) {
        errorMessageState.value = e.message
    } finally {
        // Runs on every exit, including uncaught exceptions, so the busy flag is cleared.
        busyState.value = false
    }
}
