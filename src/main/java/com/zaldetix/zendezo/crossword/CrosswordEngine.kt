package com.zaldetix.zendezo.crossword

import kotlin.math.floor

/** FNV-1a 32-bit hash over UTF-16 code units. */
fun hashString(s: String): Int {
    // Int overflow wraps, matching 32-bit unsigned FNV arithmetic.
    var h = 0x811c9dc5.toInt()
    for (ch in s) { // iterates UTF-16 code units
        h = h xor ch.code
        h *= 0x01000193
    }
    return h
}

/** Fisher–Yates (descending) shuffle, consuming one rng.next() per swap. */
fun <T> shuffled(list: List<T>, rng: Mulberry32): MutableList<T> {
    val a = list.toMutableList()
    for (i in a.size - 1 downTo 1) {
        // j falls in 0..i.
        val j = floor(rng.next() * (i + 1)).toInt()
        val t = a[i]; a[i] = a[j]; a[j] = t
    }
    return a
}

/** Lays out a crossword from a word list. Deterministic for a given [seed]. */
fun layoutCrossword(words: List<EngineWord>, opts: LayoutOptions, seed: Int): LayoutResult {
    val pool = mutableListOf<EngineWord>()
    val seen = HashSet<String>()
    for (w in words) {
        val s = w.letters.joinToString("")
        // Words under two letters and repeated letter strings are dropped; the first copy is kept.
        if (w.letters.size >= 2 && seen.add(s)) pool.add(w) // Set.add returns true only for a new string
    }
    val rng = Mulberry32(seed)
    var best: Board? = null
    for (i in 0 until opts.attempts) {
        val b = attempt(pool, opts, rng)
        if (best == null || rate(opts, b) > rate(opts, best)) best = b
        // Stops early only once the target is reached and at least 13 attempts have run.
        if (best!!.placed.size >= opts.target && i >= 12) break
    }
    val b = best!!
    return LayoutResult(b.placed, b.markers, b.minR, b.minC, b.maxR - b.minR + 1, b.maxC - b.minC + 1)
}

private fun attempt(pool: List<EngineWord>, opts: LayoutOptions, rng: Mulberry32): Board {
    val board = Board(opts)
    val order = shuffled(pool, rng)
    // prefer a strong seed among the shuffled first few
    var s = 0
    // Picks the longest of the first four; ties keep the earlier word.
    for (i in 0 until minOf(4, order.size)) if (order[i].letters.size > order[s].letters.size) s = i
    if (order.isEmpty()) return board
    val seed0 = order.removeAt(s)
    board.place(seed0, 0, 0, if (rng.next() < 0.5) Dir.ACROSS else Dir.DOWN, 0)
    var progress = true
    // Words are retried in later passes, since new letters can open crossings for them.
    while (progress && board.placed.size < opts.target) {
        progress = false
        var i = 0
        while (i < order.size && board.placed.size < opts.target) {
            val w = order[i]
            val best = board.best(w, rng)
            if (best != null) {
                board.place(w, best.r, best.c, best.dir, best.x)
                order.removeAt(i)
                progress = true
            } else i++
        }
    }
    return board
}

/**
 * Placed words, capped at target, dominate: 8 words, 9 crossings, 11×12 box give 8000 + 180 - 132
 * = 8048.
 */
private fun rate(opts: LayoutOptions, b: Board): Int =
    minOf(b.placed.size, opts.target) * 1000 + b.crossings * 20 -
        (b.maxR - b.minR + 1) * (b.maxC - b.minC + 1)
