package com.zaldetix.zendezo.repository

/** Relativní vodorovné slovo.
  * @param entry Data slova.
  * @param row Řádek slova.
  * @param relCol Relativní sloupec slova. */
data class RelHoriz(val entry: MockPuzzleRepository.NativeWordEntry, val row: Int, val relCol: Int)
