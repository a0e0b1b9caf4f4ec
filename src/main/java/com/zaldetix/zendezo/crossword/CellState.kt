/*
 * Letter of one board square; a is set by ACROSS placements, d by DOWN.
 */
package com.zaldetix.zendezo.crossword

internal class CellState(val ch: Char, var a: Boolean = false, var d: Boolean = false)
