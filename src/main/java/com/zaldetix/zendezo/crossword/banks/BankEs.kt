package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Spanish bank, built to the same layout as the German and English banks. It uses the same four
 * titles keys, so one key looks up a title in any bank. It has five categories, each matched
 * by index to one of the five inner word lists: cats[3] "Casa y escuela" goes with words[3].
 * kids is a flat list of 60 answers with no clue text. It holds twelve per category, in category
 * order, so the grouping exists only through position and shifts if one entry is inserted or
 * removed. Every clue entry is "ANSWER|clue" with exactly one bar. Each inner list has 20 entries.
 * Answers are upper case with no spaces, and keep accented and special letters as written: PÁJARO,
 * ÁRBOL, ARCOÍRIS, CIGÜEÑA. Those letters must therefore be treated as ordinary letters wherever
 * answers are compared or placed. A clue answer can be as short as two letters (TÉ). The longest
 * answers have eleven letters (RINOCERONTE, ALBARICOQUE, MANTEQUILLA).
 */
val BANK_ES = LangBank(
    titles = mapOf(
        "CHILDREN" to "Crucigrama con dibujos",
        "EASY" to "Crucigrama fácil",
        "MEDIUM" to "Crucigrama medio",
        "HARD" to "Crucigrama difícil",
    ),
    cats = listOf(
        "Animales", "Comida y bebida", "Naturaleza y tiempo", "Casa y escuela", "Viajes y ciudad",
    ),
    kids = listOf(
        // Animales
        "PERRO", "GATO", "VACA", "CERDO", "CABALLO", "PEZ", "PÁJARO", "RATÓN", "LEÓN",
        "OSO", "PATO", "RANA",
        // Comida y bebida
        "MANZANA", "PERA", "PLÁTANO", "PAN", "LECHE", "HUEVO", "TARTA", "QUESO",
        "SOPA", "ZANAHORIA", "LIMÓN", "NARANJA",
        // Naturaleza y tiempo
        "SOL", "LUNA", "ESTRELLA", "ÁRBOL", "FLOR", "LLUVIA", "NIEVE", "MAR",
        "MONTAÑA", "HOJA", "NUBE", "FUEGO",
        // Casa y escuela
        "CASA", "PELOTA", "LIBRO", "SILLA", "CAMA", "PUERTA", "LLAVE", "TAZA",
        "SOMBRERO", "ZAPATO", "RELOJ", "CAMPANA",
        // Viajes y ciudad
        "COCHE", "AUTOBÚS", "TREN", "BARCO", "AVIÓN", "BICI", "COHETE", "TRACTOR",
        "ANCLA", "PUENTE", "BANDERA", "MAPA",
    ),
    words = listOf(
        // Animales
        listOf(
            "BURRO|Pariente del caballo de orejas largas",
            "ZORRO|Astuto cazador de pelo rojizo",
            "LOBO|Animal salvaje que aúlla en manada",
            "BÚHO|Ave nocturna de grandes ojos",
            "ERIZO|Animal cubierto de púas",
            "JIRAFA|Animal con el cuello más largo",
            "ARDILLA|Roedor de cola peluda",
            "CEBRA|Caballo africano a rayas",
            "TIGRE|Gran felino rayado",
            "DELFÍN|Mamífero marino inteligente",
            "CANGURO|Saltador australiano con bolsa",
            "ELEFANTE|Mayor animal terrestre, con trompa",
            "CIGÜEÑA|Ave blanca que trae a los bebés",
            "CIERVO|Animal del bosque con astas",
            "COCODRILO|Gran reptil de dientes afilados",
            "HORMIGA|Pequeño insecto trabajador",
            "CAMELLO|Animal del desierto con jorobas",
            "RINOCERONTE|Animal de piel gruesa con cuerno",
            "FLAMENCO|Ave rosa sobre una pata",
            "PULPO|Animal marino de ocho brazos",
        ),
        // Comida y bebida
        listOf(
            "SAL|Condimento blanco del salero",
            "MIEL|Dulce que hacen las abejas",
            "ARROZ|Cereal de la paella",
            "TÉ|Bebida caliente de hojas",
            "CAFÉ|Bebida para despertar",
            "MASA|Harina y agua para hornear",
            "PAELLA|Plato valenciano de arroz",
            "TORTILLA|Plato de huevo y patata",
            "FRESA|Fruta roja de verano",
            "PEPINO|Verdura verde para ensalada",
            "PATATA|Tubérculo para freír",
            "CHOCOLATE|Dulce hecho de cacao",
            "CHURRO|Masa frita para mojar en chocolate",
            "CEBOLLA|Verdura que hace llorar",
            "ALBARICOQUE|Pequeña fruta naranja con hueso",
            "LIMONADA|Bebida dulce de limón",
            "HELADO|Postre frío en cucurucho",
            "GAZPACHO|Sopa fría de tomate",
            "JAMÓN|Pata de cerdo curada",
            "MANTEQUILLA|Grasa amarilla de la nata",
        ),
        // Naturaleza y tiempo
        listOf(
            "BOSQUE|Lugar lleno de árboles",
            "RÍO|Corriente natural de agua",
            "ARCOÍRIS|Arco de colores tras la lluvia",
            "TORMENTA|Tiempo con truenos y rayos",
            "NIEBLA|Bruma espesa junto al suelo",
            "LAGO|Gran masa de agua interior",
            "DESIERTO|Paisaje seco y arenoso",
            "VOLCÁN|Montaña que expulsa lava",
            "ISLA|Tierra rodeada de agua",
            "CASCADA|Agua que cae de una roca",
            "PRADO|Terreno de hierba y flores",
            "CUEVA|Hueco dentro de la roca",
            "VIENTO|Aire en movimiento",
            "RAYO|Descarga eléctrica en la tormenta",
            "OTOÑO|Estación de hojas caídas",
            "HELECHO|Planta del bosque sin flores",
            "TERREMOTO|Temblor de la tierra",
            "GLACIAR|Río de hielo en la montaña",
            "HORIZONTE|Línea donde el cielo toca la tierra",
            "SOLSTICIO|Día más largo o más corto del año",
        ),
        // Casa y escuela
        listOf(
            "MESA|Mueble donde comemos",
            "LÁMPARA|Fuente de luz en el escritorio",
            "BOLÍGRAFO|Útil para escribir con tinta",
            "ARMARIO|Mueble para la ropa",
            "ALFOMBRA|Tejido sobre el suelo",
            "ESPEJO|Muestra nuestro reflejo",
            "ALMOHADA|Apoyo blando para la cabeza",
            "COCINA|Lugar donde se cocina",
            "CUADERNO|Libreta para escribir en clase",
            "PIZARRA|Se escribe en ella con tiza",
            "REGLA|Útil para trazar rectas",
            "MAESTRO|Persona que enseña a los alumnos",
            "MOCHILA|Bolsa escolar a la espalda",
            "NEVERA|Aparato que enfría la comida",
            "ORDENADOR|Máquina electrónica para trabajar y jugar",
            "HORARIO|Lista de las clases",
            "VACACIONES|Tiempo libre sin escuela",
            "CALCULADORA|Aparato para hacer cuentas",
            "GOMA|Borra los errores del lápiz",
            "LÁPIZ|Útil para escribir con grafito",
        ),
        // Viajes y ciudad
        listOf(
            "TAXI|Viaje pagado por la ciudad",
            "MALETA|Equipaje para el viaje",
            "METRO|Tren subterráneo urbano",
            "ESTACIÓN|Donde paran los trenes",
            "AEROPUERTO|Donde aterrizan los aviones",
            "HOTEL|Alojamiento para viajeros",
            "PASAPORTE|Documento para viajar al extranjero",
            "CALLE|Vía entre casas",
            "PLAZA|Espacio abierto en el centro",
            "TRANVÍA|Vehículo urbano sobre raíles",
            "SEMÁFORO|Luces que regulan el tráfico",
            "MADRID|Capital de España",
            "BILLETE|Documento para viajar",
            "AUTOPISTA|Carretera rápida para coches",
            "PUERTO|Donde atracan los barcos",
            "TURISTA|Persona de visita",
            "TORRE|Edificio alto con vistas",
            "VIAJE|Desplazamiento a otro lugar",
            "VIAJERO|Quien recorre el mundo",
            "BRÚJULA|Instrumento que señala el norte",
        ),
    ),
)
