/*
 * Supplies the Slovak crossword content as a single top-level LangBank value, BANK_SK, which is
 * initialised once and has no behaviour of its own. The titles map ties four uppercase difficulty
 * keys to puzzle headings. The CHILDREN key is titled as a picture crossword. The kids list holds
 * 60 bare words with no clue text, while words holds five theme lists of 20 "ANSWER|clue" strings
 * each. The category name at index i in cats labels the theme list at index i in words, so any
 * reordering, insertion or removal must change both lists together to keep them aligned.
 */
package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Every themed entry holds exactly one pipe, with no spaces in the answer and no pipe in the clue.
 * Splitting "OSOL|Sivý ušatý ťahúň" at the pipe gives the four-letter answer OSOL and its clue.
 * Answers are uppercase and keep Slovak letters with diacritics, such as Ť, Ô, Ľ, Ď and Ň. They
 * range from three letters (VLK, MED, PAS) to twelve (ZEMETRASENIE). Entries in kids contain no
 * pipe at all. New themed entries must follow the same answer|clue shape, and a new theme needs
 * both a matching cats name and its own words list.
 */
val BANK_SK = LangBank(
    titles = mapOf(
        "CHILDREN" to "Obrázková krížovka",
        "EASY" to "Ľahká krížovka",
        "MEDIUM" to "Stredná krížovka",
        "HARD" to "Ťažká krížovka",
    ),
    cats = listOf(
        "Zvieratá", "Jedlo a pitie", "Príroda a počasie", "Domov a škola", "Cestovanie a mesto"
    ),
    kids = listOf(
        "PES", "MAČKA", "KRAVA", "PRASA", "KÔŇ", "RYBA", "VTÁK", "MYŠ", "LEV", "MEDVEĎ",
        "KAČICA", "ŽABA", "JABLKO", "HRUŠKA", "BANÁN", "CHLIEB", "MLIEKO", "VAJCE", "TORTA",
        "SYR", "POLIEVKA", "MRKVA", "CITRÓN", "POMARANČ", "SLNKO", "MESIAC", "HVIEZDA",
        "STROM", "KVET", "DÁŽĎ", "SNEH", "MORE", "HORA", "LIST", "OBLAK", "OHEŇ", "DOM",
        "LOPTA", "KNIHA", "STOLIČKA", "POSTEĽ", "DVERE", "KĽÚČ", "HRNČEK", "KLOBÚK",
        "TOPÁNKA", "HODINY", "ZVONČEK", "AUTO", "AUTOBUS", "VLAK", "LOĎ", "LIETADLO",
        "BICYKEL", "RAKETA", "TRAKTOR", "KOTVA", "MOST", "VLAJKA", "MAPA",
    ),
    words = listOf(
        // THEME 1: Zvieratá
        listOf(
            "OSOL|Sivý ušatý ťahúň",
            "LÍŠKA|Ryšavá prefíkaná šelma",
            "VLK|Šelma žijúca vo svorke",
            "SOVA|Nočný vták s veľkými očami",
            "JEŽ|Cicavec s pichliačmi",
            "ŽIRAFA|Zviera s najdlhším krkom",
            "VEVERIČKA|Hlodavec s huňatým chvostom",
            "ZEBRA|Pruhovaný africký kôň",
            "TIGER|Veľká pruhovaná mačkovitá šelma",
            "DELFÍN|Inteligentný morský cicavec",
            "KENGURA|Austrálsky skokan s vakom",
            "SLON|Najväčšie suchozemské zviera s chobotom",
            "BOCIAN|Biely vták, ktorý vraj nosí deti",
            "JELEŇ|Lesné zviera s parožím",
            "KROKODÍL|Veľký plaz s ostrými zubami",
            "MRAVEC|Usilovný drobný hmyz",
            "ŤAVA|Púštne zviera s hrbmi",
            "NOSOROŽEC|Hrubokožec s rohom na nose",
            "PLAMENIAK|Ružový vták stojaci na jednej nohe",
            "CHOBOTNICA|Morský živočích s ôsmimi ramenami",
        ),
        // THEME 2: Jedlo a pitie
        listOf(
            "SOĽ|Biele korenie zo soľničky",
            "MED|Sladký produkt včiel",
            "RYŽA|Obilnina ázijskej kuchyne",
            "ČAJ|Teplý nápoj z lístkov",
            "KÁVA|Ranný povzbudzujúci nápoj",
            "CESTO|Zmes múky a vody na pečenie",
            "HALUŠKY|Slovenské jedlo s bryndzou",
            "BRYNDZA|Slovenský ovčí syr",
            "REZEŇ|Obaľované vyprážané mäso",
            "JAHODA|Červené letné ovocie",
            "UHORKA|Zelená zelenina do šalátu",
            "ZEMIAK|Hľuza, z ktorej je kaša",
            "PALACINKA|Tenká placka s lekvárom",
            "ČOKOLÁDA|Sladkosť z kakaa",
            "ROŽOK|Podlhovasté pečivo",
            "CIBUĽA|Zelenina, pri ktorej sa plače",
            "MARHUĽA|Oranžové kôstkové ovocie",
            "LIMONÁDA|Sladký perlivý nápoj",
            "ZMRZLINA|Studená sladkosť v kornúte",
            "KAPUSTNICA|Vianočná polievka z kapusty",
        ),
        // THEME 3: Príroda a počasie
        listOf(
            "LES|Veľa stromov pokope",
            "RIEKA|Prirodzený vodný tok",
            "DÚHA|Farebný oblúk po daždi",
            "BÚRKA|Počasie s hromami a bleskami",
            "HMLA|Hustý opar nad zemou",
            "JAZERO|Veľká vodná plocha vo vnútrozemí",
            "PÚŠŤ|Suchá piesočnatá krajina",
            "SOPKA|Hora chrliaca lávu",
            "OSTROV|Pevnina obklopená vodou",
            "VODOPÁD|Voda padajúca zo skaly",
            "LÚKA|Trávnatá plocha plná kvetov",
            "JASKYŇA|Podzemná dutina v skale",
            "VIETOR|Prúdenie vzduchu",
            "BLESK|Elektrický výboj pri búrke",
            "JESEŇ|Ročné obdobie padajúceho lístia",
            "PAPRAĎ|Lesná rastlina bez kvetov",
            "ZEMETRASENIE|Otrasy zemského povrchu",
            "ĽADOVEC|Obrovská masa ľadu v horách",
            "OBZOR|Čiara, kde sa nebo stretá so zemou",
            "SLNOVRAT|Najdlhší alebo najkratší deň v roku",
        ),
        // THEME 4: Domov a škola
        listOf(
            "STÔL|Nábytok, pri ktorom sa je",
            "LAMPA|Zdroj svetla na stole",
            "PERO|Písacia potreba s atramentom",
            "SKRIŇA|Nábytok na oblečenie",
            "KOBEREC|Textília na podlahe",
            "ZRKADLO|Ukáže náš obraz",
            "VANKÚŠ|Mäkká opora hlavy pri spánku",
            "KUCHYŇA|Miestnosť, kde sa varí",
            "ZOŠIT|Zväzok listov na písanie v škole",
            "TABUĽA|Píše sa na ňu kriedou",
            "PRAVÍTKO|Pomôcka na rysovanie čiar",
            "UČITEĽ|Ten, kto učí žiakov",
            "AKTOVKA|Školská taška",
            "CHLADNIČKA|Spotrebič, ktorý chladí jedlo",
            "POČÍTAČ|Elektronický stroj na prácu aj hry",
            "ROZVRH|Prehľad vyučovacích hodín",
            "PRÁZDNINY|Letné voľno od školy",
            "KALKULAČKA|Prístroj na počítanie",
            "GUMA|Zmaže chyby po ceruzke",
            "CERUZKA|Písacia potreba s tuhou",
        ),
        // THEME 5: Cestovanie a mesto
        listOf(
            "TAXÍK|Platená jazda autom po meste",
            "KUFOR|Batožina na cestu",
            "ELEKTRIČKA|Koľajové vozidlo mestskej dopravy",
            "STANICA|Miesto, kde stoja vlaky",
            "LETISKO|Miesto, kde pristávajú lietadlá",
            "HOTEL|Ubytovanie pre cestovateľov",
            "PAS|Doklad na cestu do cudziny",
            "ULICA|Cesta medzi domami",
            "NÁMESTIE|Veľké priestranstvo v centre mesta",
            "SEMAFOR|Svetlá riadiace dopravu",
            "BRATISLAVA|Hlavné mesto Slovenska",
            "LÍSTOK|Cestovný doklad do vlaku",
            "DIAĽNICA|Rýchla cesta pre autá",
            "PRÍSTAV|Miesto, kde kotvia lode",
            "TURISTA|Človek na výlete",
            "ROZHĽADŇA|Veža s výhľadom do kraja",
            "DOVOLENKA|Voľno strávené na cestách",
            "CESTOVATEĽ|Ten, kto spoznáva svet",
            "KOMPAS|Prístroj ukazujúci sever",
            "HRAD|Stredoveké opevnené sídlo",
        ),
    ),
)
