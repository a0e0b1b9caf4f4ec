package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Italian word bank, mirroring the other banks field for field. The titles keys CHILDREN,
 * EASY, MEDIUM and HARD are spelled exactly as in the other banks, so keep them identical when
 * adding or renaming a mode. The words field holds one inner list per category, in the same order as
 * cats: index 0 is Animali and index 4 is Viaggi e città. Adding, removing or reordering a
 * category therefore means moving its words list to the same index. Each words entry puts the answer
 * before a single '|' and its clue after it, so a clue must not itself contain '|'. Answers are
 * upper case and keep their accented letters as letters of the grid. TÈ is two letters, and
 * TIRAMISÙ is eight with Ù as the last. kids carry no clue and so no '|'. They are 60
 * words laid out as five rows of twelve, and each row roughly follows one category. Every words
 * list has twenty entries, with answers from two letters (TÈ) to twelve (CALCOLATRICE).
 */
val BANK_IT = LangBank(
    titles = mapOf(
        "CHILDREN" to "Cruciverba illustrato",
        "EASY" to "Cruciverba facile",
        "MEDIUM" to "Cruciverba medio",
        "HARD" to "Cruciverba difficile"
    ),
    cats = listOf("Animali", "Cibo e bevande", "Natura e meteo", "Casa e scuola", "Viaggi e città"),
    kids = listOf(
        "CANE","GATTO","MUCCA","MAIALE","CAVALLO","PESCE","UCCELLO","TOPO","LEONE","ORSO","ANATRA","RANA",
        "MELA","PERA","BANANA","PANE","LATTE","UOVO","TORTA","FORMAGGIO","ZUPPA","CAROTA","LIMONE","ARANCIA",
        "SOLE","LUNA","STELLA","ALBERO","FIORE","PIOGGIA","NEVE","MARE","MONTAGNA","FOGLIA","NUVOLA","FUOCO",
        "CASA","PALLA","LIBRO","SEDIA","LETTO","PORTA","CHIAVE","TAZZA","CAPPELLO","SCARPA","OROLOGIO","CAMPANA",
        "AUTO","AUTOBUS","TRENO","BARCA","AEREO","BICI","RAZZO","TRATTORE","ANCORA","PONTE","BANDIERA","MAPPA"
    ),
    words = listOf(
        listOf(
            "ASINO|Parente del cavallo dalle orecchie lunghe",
            "VOLPE|Furba cacciatrice dal pelo rosso",
            "LUPO|Animale selvatico che ulula in branco",
            "GUFO|Uccello notturno dai grandi occhi",
            "RICCIO|Animaletto coperto di aculei",
            "GIRAFFA|Animale dal collo più lungo",
            "SCOIATTOLO|Roditore dalla coda folta",
            "ZEBRA|Cavallo africano a strisce",
            "TIGRE|Grande felino striato",
            "DELFINO|Mammifero marino intelligente",
            "CANGURO|Saltatore australiano con il marsupio",
            "ELEFANTE|Il più grande animale terrestre, con la proboscide",
            "CICOGNA|Uccello bianco che porterebbe i bambini",
            "CERVO|Animale del bosco con le corna ramificate",
            "COCCODRILLO|Grande rettile dai denti aguzzi",
            "FORMICA|Piccolo insetto laborioso",
            "CAMMELLO|Animale del deserto con le gobbe",
            "RINOCERONTE|Animale dalla pelle spessa con il corno",
            "FENICOTTERO|Uccello rosa su una zampa",
            "POLPO|Animale marino con otto tentacoli"
        ),
        listOf(
            "SALE|Condimento bianco della saliera",
            "MIELE|Dolce prodotto dalle api",
            "RISO|Cereale del risotto",
            "TÈ|Bevanda calda di foglie",
            "CAFFÈ|Espresso del mattino",
            "PASTA|Spaghetti, penne e fusilli",
            "PIZZA|Disco di pasta con pomodoro e mozzarella",
            "LASAGNA|Sfoglie al forno con ragù",
            "FRAGOLA|Frutto rosso d'estate",
            "CETRIOLO|Ortaggio verde per l'insalata",
            "PATATA|Tubero per le patatine",
            "CIOCCOLATO|Dolce a base di cacao",
            "CORNETTO|Brioche della colazione",
            "CIPOLLA|Ortaggio che fa piangere",
            "ALBICOCCA|Piccolo frutto arancione con il nocciolo",
            "LIMONATA|Bibita dolce al limone",
            "GELATO|Dolce freddo nel cono",
            "RISOTTO|Riso cremoso alla milanese",
            "BURRO|Grasso giallo ricavato dalla panna",
            "TIRAMISÙ|Dolce al caffè e mascarpone"
        ),
        listOf(
            "BOSCO|Luogo pieno di alberi",
            "FIUME|Corso d'acqua naturale",
            "ARCOBALENO|Arco colorato dopo la pioggia",
            "TEMPORALE|Tempo con tuoni e fulmini",
            "NEBBIA|Foschia fitta vicino al suolo",
            "LAGO|Grande specchio d'acqua interno",
            "DESERTO|Paesaggio secco e sabbioso",
            "VULCANO|Montagna che erutta lava",
            "ISOLA|Terra circondata dall'acqua",
            "CASCATA|Acqua che precipita da una rupe",
            "PRATO|Distesa d'erba e fiori",
            "GROTTA|Cavità nella roccia",
            "VENTO|Aria in movimento",
            "FULMINE|Scarica elettrica nel temporale",
            "AUTUNNO|Stagione delle foglie cadenti",
            "FELCE|Pianta del bosco senza fiori",
            "TERREMOTO|Scossa della terra",
            "GHIACCIAIO|Fiume di ghiaccio in montagna",
            "ORIZZONTE|Linea dove il cielo tocca la terra",
            "SOLSTIZIO|Giorno più lungo o più corto dell'anno"
        ),
        listOf(
            "TAVOLO|Mobile su cui si mangia",
            "LAMPADA|Fonte di luce sulla scrivania",
            "PENNA|Strumento per scrivere con l'inchiostro",
            "ARMADIO|Mobile per i vestiti",
            "TAPPETO|Tessuto sul pavimento",
            "SPECCHIO|Mostra il nostro riflesso",
            "CUSCINO|Appoggio morbido per la testa",
            "CUCINA|Stanza dove si cucina",
            "QUADERNO|Fascicolo per scrivere a scuola",
            "LAVAGNA|Ci si scrive con il gesso",
            "RIGHELLO|Strumento per tracciare linee dritte",
            "MAESTRA|Insegna agli alunni",
            "ZAINO|Borsa della scuola sulle spalle",
            "FRIGORIFERO|Elettrodomestico che rinfresca il cibo",
            "COMPUTER|Macchina elettronica per lavoro e giochi",
            "ORARIO|Elenco delle lezioni",
            "VACANZE|Tempo libero senza scuola",
            "CALCOLATRICE|Apparecchio per fare i conti",
            "GOMMA|Cancella gli errori della matita",
            "MATITA|Strumento per scrivere con la grafite"
        ),
        listOf(
            "TAXI|Corsa a pagamento in città",
            "VALIGIA|Bagaglio per il viaggio",
            "METRO|Treno sotterraneo della città",
            "STAZIONE|Dove si fermano i treni",
            "AEROPORTO|Dove atterrano gli aerei",
            "ALBERGO|Alloggio per viaggiatori",
            "PASSAPORTO|Documento per andare all'estero",
            "STRADA|Via tra le case",
            "PIAZZA|Spazio aperto al centro della città",
            "TRAM|Mezzo urbano su rotaie",
            "SEMAFORO|Luci che regolano il traffico",
            "ROMA|Capitale d'Italia",
            "BIGLIETTO|Titolo di viaggio",
            "AUTOSTRADA|Strada veloce a pedaggio",
            "PORTO|Dove attraccano le navi",
            "TURISTA|Persona in visita",
            "TORRE|Edificio alto con vista",
            "VIAGGIO|Spostamento verso un luogo lontano",
            "VIAGGIATORE|Chi scopre il mondo",
            "BUSSOLA|Strumento che indica il nord"
        )
    )
)
