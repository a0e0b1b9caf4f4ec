/*
 * Applies MaterialTheme's defaults to everything composed inside content.
 */
package com.zaldetix.zendezo.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun ZendezoTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
