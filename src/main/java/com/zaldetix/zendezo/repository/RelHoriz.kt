package com.zaldetix.zendezo.repository

import com.zaldetix.zendezo.crossword.EngineWord

/** Relativní vodorovné slovo.
  * @param entry Data slova.
  * @param row Řádek slova.
  * @param relCol Relativní sloupec slova. */
data class RelHoriz(val entry: EngineWord, val row: Int, val relCol: Int)
