/*
 * Layout output: placed words, markers, and the bounding box offset and size.
 */
package com.zaldetix.zendezo.crossword

class LayoutResult(
    val placed: List<Placed>,
    val markers: Map<Pair<Int, Int>, Placed>,
    val minR: Int,
    val minC: Int,
    val height: Int,
    val width: Int,
)
