package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/** Slovní banka: dánština (DK). */
val BANK_DA = LangBank(
    titles = mapOf(
        "CHILDREN" to "Billedkrydsord",
        "EASY" to "Let krydsord",
        "MEDIUM" to "Mellemsvært krydsord",
        "HARD" to "Svært krydsord"
    ),
    cats = listOf("Dyr", "Mad og drikke", "Natur og vejr", "Hjem og skole", "Rejser og by"),
    kids = listOf("HUND", "KAT", "KO", "GRIS", "HEST", "FISK", "FUGL", "MUS", "LØVE", "BJØRN", "AND", "FRØ", "ÆBLE", "PÆRE", "BANAN", "BRØD", "MÆLK", "ÆG", "KAGE", "OST", "SUPPE", "GULEROD", "CITRON", "APPELSIN", "SOL", "MÅNE", "STJERNE", "TRÆ", "BLOMST", "REGN", "SNE", "HAV", "BJERG", "BLAD", "SKY", "ILD", "HUS", "BOLD", "BOG", "STOL", "SENG", "DØR", "NØGLE", "KOP", "HAT", "SKO", "UR", "KLOKKE", "BIL", "BUS", "TOG", "BÅD", "FLY", "CYKEL", "RAKET", "TRAKTOR", "ANKER", "BRO", "FLAG", "KORT"),
    words = listOf(
        listOf("ÆSEL|Gråt langøret lastdyr", "RÆV|Snu jæger med rød pels", "ULV|Vildt dyr, der hyler i flok", "UGLE|Natfugl med store øjne", "PINDSVIN|Lille dyr med pigge", "GIRAF|Dyret med den længste hals", "EGERN|Gnaver med busket hale", "ZEBRA|Stribet afrikansk hest", "TIGER|Stor stribet kat", "DELFIN|Klogt havpattedyr", "KÆNGURU|Australsk springer med pung", "ELEFANT|Største landdyr med snabel", "STORK|Hvid fugl, der siges at bringe babyer", "HJORT|Skovdyr med gevir", "KROKODILLE|Stort krybdyr med skarpe tænder", "MYRE|Lille flittigt insekt", "KAMEL|Ørkendyr med pukler", "NÆSEHORN|Tykhudet dyr med horn på næsen", "FLAMINGO|Lyserød fugl på ét ben", "BLÆKSPRUTTE|Havdyr med otte arme"),
        listOf("SALT|Hvidt krydderi fra bøssen", "HONNING|Sødt produkt fra bier", "RIS|Korn i det asiatiske køkken", "TE|Varm drik af blade", "KAFFE|Morgenens opkvikker", "DEJ|Mel og vand til bagning", "SMØRREBRØD|Dansk rugbrød med pålæg", "FRIKADELLE|Dansk kødbolle", "JORDBÆR|Rødt sommerbær", "AGURK|Grøn grøntsag til salat", "KARTOFFEL|Knold til mos", "PANDEKAGE|Tynd kage fra panden", "CHOKOLADE|Slik lavet af kakao", "RUNDSTYKKE|Lille morgenbrød", "LØG|Grøntsag, der får en til at græde", "ABRIKOS|Lille orange stenfrugt", "LEMONADE|Sød brusende drik", "IS|Kold dessert i vaffel", "WIENERBRØD|Dansk kage af butterdej", "SMØR|Gult fedt af fløde"),
        listOf("SKOV|Mange træer samlet", "FLOD|Naturligt vandløb", "REGNBUE|Farvet bue efter regn", "TORDENVEJR|Vejr med torden og lyn", "TÅGE|Tæt dis over jorden", "SØ|Stort indlandsvand", "ØRKEN|Tørt sandet landskab", "VULKAN|Bjerg, der spyr lava", "KYST|Land ved havet", "VANDFALD|Vand, der falder ud over en klippe", "ENG|Græsmark med blomster", "HULE|Hulrum i klippen", "VIND|Luft i bevægelse", "LYN|Elektrisk glimt i tordenvejr", "EFTERÅR|Årstiden med faldende blade", "BREGNE|Skovplante uden blomster", "JORDSKÆLV|Rystelse af jorden", "GLETSJER|Langsom isflod i bjergene", "HORISONT|Linjen, hvor himmel møder jord", "SOLHVERV|Årets længste eller korteste dag"),
        listOf("BORD|Møbel, vi spiser ved", "LAMPE|Lyskilde på skrivebordet", "PEN|Skriveredskab med blæk", "SKAB|Møbel til tøj", "TÆPPE|Blød gulvbelægning", "SPEJL|Viser vores spejlbillede", "PUDE|Blød støtte til hovedet", "KØKKEN|Rum, hvor man laver mad", "HÆFTE|Tyndt skrivehæfte til skolen", "TAVLE|Man skriver på den med kridt", "LINEAL|Redskab til lige streger", "LÆRER|Underviser eleverne", "SKOLETASKE|Taske til skolebøger", "KØLESKAB|Apparat, der holder maden kold", "COMPUTER|Elektronisk maskine til arbejde og leg", "SKEMA|Oversigt over timerne", "FERIE|Fri fra skole", "LOMMEREGNER|Apparat til at regne", "VISKELÆDER|Fjerner blyantsfejl", "BLYANT|Skriveredskab med grafit"),
        listOf("TAXA|Betalt tur rundt i byen", "KUFFERT|Bagage til rejsen", "METRO|Underjordisk bytog", "STATION|Her standser togene", "LUFTHAVN|Her lander flyene", "HOTEL|Overnatning for rejsende", "PAS|Dokument til udlandsrejser", "GADE|Vej mellem huse", "TORV|Åben plads i bymidten", "SPORVOGN|Byens køretøj på skinner", "LYSKURV|Lys, der styrer trafikken", "KØBENHAVN|Danmarks hovedstad", "BILLET|Bevis for at måtte rejse", "MOTORVEJ|Hurtig vej for biler", "HAVN|Her lægger skibene til", "TURIST|Person på besøg", "TÅRN|Høj bygning med udsigt", "REJSE|Tur til et fjernt sted", "REJSENDE|En, der udforsker verden", "KOMPAS|Instrument, der viser nord")
    )
)
