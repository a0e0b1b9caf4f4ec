package com.zaldetix.zendezo.repository

import com.zaldetix.zendezo.crossword.EngineWord

/** Vodorovné slovo již umístěné.
  * @param entry Data slova.
  * @param startX Počáteční X souřadnice.
  * @param ry Relativní Y. */
data class PlacedHoriz(val num: Int, val ry: Int, val startX: Int, val entry: EngineWord)
