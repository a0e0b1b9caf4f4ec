/*
 * Holds one crossword clue's number, direction, start cell, length and per-language texts, and
 * chooses which text to show.
 */
package com.zaldetix.zendezo.model

data class Clue(
    val number: Int,
    val direction: ClueDirection,
    val text: String,
    val startX: Int,
    val startY: Int,
    val length: Int,
    val translations: Map<AppLanguage, String> = emptyMap()
) {
    fun getTextForLanguage(language: AppLanguage): String {
        // The text is picked in this order: the exact language, then for CS, CZ or EU the other
        // two of that group, then EN, then text. For example, CZ with only EN present checks CZ,
        // CS and EU, then returns EN.
        return translations[language]
            ?: when (language) {
                AppLanguage.CS -> translations[AppLanguage.CZ] ?: translations[AppLanguage.EU]
                AppLanguage.CZ -> translations[AppLanguage.CS] ?: translations[AppLanguage.EU]
                AppLanguage.EU -> translations[AppLanguage.CS] ?: translations[AppLanguage.CZ]
                else -> null
            }
            ?: translations[AppLanguage.EN]
            ?: text
    }
}
