/*
 * Holds one puzzle's grid and clues plus optional per-language titles and full layout variants.
 * forLanguage turns it into a copy for one language: a matching variant replaces size, grid and
 * clues, otherwise the base grid stays and only texts are swapped through getTitleForLanguage and
 * each clue's getTextForLanguage.
 */
package com.zaldetix.zendezo.model

data class Puzzle(
    val id: String,
    val title: String,
    val width: Int,
    val height: Int,
    val grid: List<List<Cell>>,
    val clues: List<Clue>,
    val difficulty: PuzzleDifficulty = PuzzleDifficulty.EASY,
    val titleTranslations: Map<AppLanguage, String> = emptyMap(),
    val languageVariants: Map<AppLanguage, LocalizedPuzzleVariant> = emptyMap()
) {
    /**
     * Fallback order is variant title, direct translation, then for CS, CZ or EU the other two of
     * those codes, then EN, then the base title; e.g. CZ with only a CS translation returns the CS
     * text.
     */
    fun getTitleForLanguage(language: AppLanguage): String =
        languageVariants[language]?.title
            ?: titleTranslations[language]
            ?: (if (language == AppLanguage.CS) titleTranslations[AppLanguage.CZ] ?: titleTranslations[AppLanguage.EU] else null)
            ?: (if (language == AppLanguage.CZ) titleTranslations[AppLanguage.CS] ?: titleTranslations[AppLanguage.EU] else null)
            ?: (if (language == AppLanguage.EU) titleTranslations[AppLanguage.CS] ?: titleTranslations[AppLanguage.CZ] else null)
            ?: titleTranslations[AppLanguage.EN]
            ?: title

    fun forLanguage(language: AppLanguage): Puzzle {
        val aliasedVariantLanguage = when (language) {
            // CS, CZ and EU share one variant group, searched as CS, then CZ, then EU when no
            // exact variant exists.
            AppLanguage.CS, AppLanguage.CZ, AppLanguage.EU -> AppLanguage.CS
            else -> null
        }
        val variant = languageVariants[language]
            ?: aliasedVariantLanguage?.let { languageVariants[it] ?: languageVariants[AppLanguage.CZ] ?: languageVariants[AppLanguage.EU] }
        if (variant != null) {
            return copy(
                title = variant.title,
                width = variant.width,
                height = variant.height,
                grid = variant.grid,
                clues = variant.clues
            )
        }
        // Without a variant, width, height and grid stay unchanged and only title and clue texts
        // are localized.
        return copy(
            title = getTitleForLanguage(language),
            clues = clues.map { clue -> clue.copy(text = clue.getTextForLanguage(language)) }
        )
    }
}
