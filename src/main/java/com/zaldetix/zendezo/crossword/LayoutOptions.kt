/*
 * Limits for one layout run: word target, grid bounds, markers, attempts.
 */
package com.zaldetix.zendezo.crossword

class LayoutOptions(
    val target: Int,
    val maxW: Int,
    val maxH: Int,
    val markers: Boolean,
    val attempts: Int = 60,
)
