/*
 * Supplies the Slovenian crossword content as the top-level LangBank value BANK_SL, which is
 * initialised once and has no behaviour of its own. Its shape matches BANK_SK: the same four title
 * keys, five categories in the same order (animals, food, nature, home and school, travel and
 * city), a kids list of 60 bare words, and five theme lists of 20 "ANSWER|clue" strings each. Each
 * name in cats labels the theme list at the same index in words. Both lists must therefore change
 * together, or a category heading would end up paired with another theme's answers.
 */
package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Every themed entry contains exactly one pipe, no answer contains a space, and no clue contains a
 * pipe, so a split at the pipe always yields two parts. For example, "TRG|Odprt prostor v središču
 * mesta" gives the three-letter answer TRG. Answers range from three letters (SOL, MED, JEŽ, TRG)
 * to eleven (PRISTANIŠČE), written in uppercase with Č, Š and Ž kept as they are. Entries in kids
 * carry no pipe and no clue, matching the picture-crossword title under CHILDREN. HOTEL, SEMAFOR
 * and KOMPAS also appear as answers in the Slovak bank, each with its own local clue.
 */
val BANK_SL = LangBank(
    titles = mapOf(
        "CHILDREN" to "Slikovna križanka",
        "EASY" to "Lahka križanka",
        "MEDIUM" to "Srednja križanka",
        "HARD" to "Težka križanka",
    ),
    cats = listOf(
        "Živali", "Hrana in pijača", "Narava in vreme", "Dom in šola", "Potovanja in mesto"
    ),
    kids = listOf(
        "PES", "MAČKA", "KRAVA", "PRAŠIČ", "KONJ", "RIBA", "PTIČ", "MIŠ", "LEV", "MEDVED",
        "RACA", "ŽABA", "JABOLKO", "HRUŠKA", "BANANA", "KRUH", "MLEKO", "JAJCE", "TORTA",
        "SIR", "JUHA", "KORENJE", "LIMONA", "POMARANČA", "SONCE", "LUNA", "ZVEZDA", "DREVO",
        "ROŽA", "DEŽ", "SNEG", "MORJE", "GORA", "LIST", "OBLAK", "OGENJ", "HIŠA", "ŽOGA",
        "KNJIGA", "STOL", "POSTELJA", "VRATA", "KLJUČ", "SKODELICA", "KLOBUK", "ČEVELJ",
        "URA", "ZVON", "AVTO", "AVTOBUS", "VLAK", "ČOLN", "LETALO", "KOLO", "RAKETA",
        "TRAKTOR", "SIDRO", "MOST", "ZASTAVA", "ZEMLJEVID",
    ),
    words = listOf(
        // THEME 1: Živali
        listOf(
            "OSEL|Sivi dolgouhi sorodnik konja",
            "LISICA|Zvita zver z rdečkastim kožuhom",
            "VOLK|Divja zver, ki tuli v tropu",
            "SOVA|Nočna ptica z velikimi očmi",
            "JEŽ|Živalca z bodicami",
            "ŽIRAFA|Žival z najdaljšim vratom",
            "VEVERICA|Glodalec s košatim repom",
            "ZEBRA|Progasti afriški konj",
            "TIGER|Velika progasta mačka",
            "DELFIN|Pametni morski sesalec",
            "KENGURU|Avstralski skakač z vrečo",
            "SLON|Največja kopenska žival z rilcem",
            "ŠTORKLJA|Bela ptica, ki baje prinaša otroke",
            "JELEN|Gozdna žival z rogovjem",
            "KROKODIL|Velik plazilec z ostrimi zobmi",
            "MRAVLJA|Majhna pridna žuželka",
            "KAMELA|Puščavska žival z grbo",
            "NOSOROG|Debelokožec z rogom na nosu",
            "FLAMINGO|Rožnata ptica na eni nogi",
            "HOBOTNICA|Morska žival z osmimi lovkami",
        ),
        // THEME 2: Hrana in pijača
        listOf(
            "SOL|Bela začimba iz solnice",
            "MED|Sladek pridelek čebel",
            "RIŽ|Žito azijske kuhinje",
            "ČAJ|Topla pijača iz listov",
            "KAVA|Jutranja poživljajoča pijača",
            "TESTO|Moka in voda za peko",
            "POTICA|Slovensko praznično pecivo z orehi",
            "ŽGANCI|Jed iz ajdove moke",
            "JAGODA|Rdeč poletni sadež",
            "KUMARA|Zelena zelenjava za solato",
            "KROMPIR|Gomolj za pire",
            "PALAČINKA|Tanka jed iz ponve",
            "ČOKOLADA|Sladkarija iz kakava",
            "ŽEMLJA|Okrogel kruhek za zajtrk",
            "ČEBULA|Zelenjava, ob kateri jokamo",
            "MARELICA|Majhen oranžen sadež s koščico",
            "LIMONADA|Sladka pijača iz limon",
            "SLADOLED|Hladna sladica v kornetu",
            "JOTA|Primorska enolončnica s kislim zeljem",
            "MASLO|Rumena maščoba iz smetane",
        ),
        // THEME 3: Narava in vreme
        listOf(
            "GOZD|Veliko dreves skupaj",
            "REKA|Naravni vodni tok",
            "MAVRICA|Pisani lok po dežju",
            "NEVIHTA|Vreme z grmenjem in strelami",
            "MEGLA|Gosta sopara nad tlemi",
            "JEZERO|Velika celinska vodna površina",
            "PUŠČAVA|Suha peščena pokrajina",
            "VULKAN|Gora, ki bruha lavo",
            "OTOK|Kopno, obdano z vodo",
            "SLAP|Voda, ki pada s skale",
            "TRAVNIK|Travnata površina, polna cvetja",
            "JAMA|Votlina v skali",
            "VETER|Gibanje zraka",
            "STRELA|Električni blisk med nevihto",
            "JESEN|Letni čas odpadanja listja",
            "PRAPROT|Gozdna rastlina brez cvetov",
            "POTRES|Tresenje tal",
            "LEDENIK|Ogromna gmota ledu v gorah",
            "OBZORJE|Črta, kjer se nebo stika z zemljo",
            "SOLSTICIJ|Najdaljši ali najkrajši dan v letu",
        ),
        // THEME 4: Dom in šola
        listOf(
            "MIZA|Pohištvo, za katerim jemo",
            "SVETILKA|Vir svetlobe na mizi",
            "NALIVNIK|Pisalo s črnilom",
            "OMARA|Pohištvo za oblačila",
            "PREPROGA|Tkanina na tleh",
            "OGLEDALO|Pokaže naš odsev",
            "BLAZINA|Mehka opora za glavo",
            "KUHINJA|Prostor, kjer se kuha",
            "ZVEZEK|Listi za pisanje v šoli",
            "TABLA|Nanjo pišemo s kredo",
            "RAVNILO|Pripomoček za ravne črte",
            "UČITELJ|On poučuje učence",
            "TORBA|Šolska torba na hrbtu",
            "HLADILNIK|Naprava, ki hladi hrano",
            "RAČUNALNIK|Elektronski stroj za delo in igro",
            "URNIK|Seznam šolskih ur",
            "POČITNICE|Prosti čas brez šole",
            "KALKULATOR|Naprava za računanje",
            "RADIRKA|Izbriše napake svinčnika",
            "SVINČNIK|Pisalo z grafitom",
        ),
        // THEME 5: Potovanja in mesto
        listOf(
            "TAKSI|Plačana vožnja po mestu",
            "KOVČEK|Prtljaga za potovanje",
            "PREDOR|Cesta skozi goro",
            "POSTAJA|Tu se ustavljajo vlaki",
            "LETALIŠČE|Tu pristajajo letala",
            "HOTEL|Prenočišče za popotnike",
            "ULICA|Pot med hišami",
            "TRG|Odprt prostor v središču mesta",
            "SEMAFOR|Luči, ki urejajo promet",
            "LJUBLJANA|Glavno mesto Slovenije",
            "VOZOVNICA|Listek za vožnjo",
            "AVTOCESTA|Hitra cesta za avtomobile",
            "PRISTANIŠČE|Tu pristajajo ladje",
            "TURIST|Oseba na obisku",
            "STOLP|Visoka zgradba z razgledom",
            "POTOVANJE|Pot v daljni kraj",
            "POPOTNIK|Kdor spoznava svet",
            "KOMPAS|Naprava, ki kaže sever",
            "GRAD|Srednjeveška utrjena stavba",
            "MUZEJ|Prostor z razstavami in zbirkami",
        ),
    ),
)
