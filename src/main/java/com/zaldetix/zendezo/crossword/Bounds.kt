package com.zaldetix.zendezo.crossword

/** Extent of the board (rows and columns, inclusive) once a word would be placed. */
internal class Bounds(val minR: Int, val minC: Int, val maxR: Int, val maxC: Int)
