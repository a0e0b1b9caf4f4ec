/*
 * Entry activity: it enables edge-to-edge drawing and sets App() as its whole Compose content,
 * leaving insets to App's Scaffold padding.
 */
package com.zaldetix.zendezo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            App()
        }
    }
}
