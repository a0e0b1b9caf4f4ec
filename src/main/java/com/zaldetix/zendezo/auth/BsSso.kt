/*
 * Client for a single sign-on service that supports password login, picture login for children by
 * class code, profile lookup, a restriction heartbeat and logout. Every network operation goes
 * through the private call. It runs the request on the IO dispatcher, sends and parses JSON as
 * untyped maps, and turns transport failures and non-success statuses into SsoException with a
 * status code. Both login paths first get a token and then fetch the profile with it, returning
 * the two together as SignedIn.
 */
package com.zaldetix.zendezo.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Napojení na SSO Bezpečné sítě: přihlášení heslem nebo obrázky, profil uživatele a heartbeat
 * rodičovských omezení.
 */
object BsSso {
    /**
     * When the JVM system property is set, it replaces the default base. Request paths all start
     * with a slash and are appended to this value by plain concatenation.
     */
    val BASE_URL: String = System.getProperty("zendezo.sso.url") ?: "https://bs.zendezo.example"
    private val JSON = "application/json; charset=utf-8".toMediaType()
    private val http = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).build()
    /**
     * The adapter targets a raw Map, so parsed JSON arrives as nested maps and lists in which
     * numbers are Double; that is why counts are read through Number.
     */
    private val json = Moshi.Builder().build().adapter(Map::class.java)

    data class Profile(val id: String, val name: String, val role: String, val roles: List<String>) {
        // A user counts as admin if either the primary role or the roles list contains ADMIN.
        val isAdmin get() = role == "ADMIN" || roles.contains("ADMIN")
        // Any role with the STUDENT_ prefix counts as a child, while isYoungChild matches only the
        // exact STUDENT_A value, so every young child is also a child.
        val isChild get() = role.startsWith("STUDENT_")
        val isYoungChild get() = role == "STUDENT_A"
    }

    /** Přihlášení účtem heslem. */
    suspend fun passwordLogin(login: String, password: String): SignedIn {
        val r = call("/api/mobile/login", mapOf("login" to login, "password" to password))
        // A successful response without a string token is still treated as a failed login and
        // reported with status 502.
        val token = r["token"] as? String ?: throw SsoException("Přihlášení se nepodařilo.", 502)
        // The profile fetch can throw its own SsoException, so a token is returned only together
        // with a profile.
        return SignedIn(token, profile(token))
    }

    /** Dítě ze třídy — pro obrázkový výběr. */
    data class KidsChild(val id: String, val name: String, val avatarPreset: String?, val pictureCount: Int)

    /** Děti ve třídě podle kódu třídy (před obrázkovým výběrem). */
    suspend fun kidsClass(code: String): List<KidsChild> {
        /**
         * The code is URL-encoded so characters such as spaces or ampersands cannot break the
         * query. With no body and no method given, call sends this as a GET.
         */
        val r = call("/api/kids-login?code=" + URLEncoder.encode(code, "UTF-8"))
        @Suppress("UNCHECKED_CAST")
        return (r["children"] as? List<Map<String, Any?>> ?: emptyList()).map { c ->
            val avatar = (c["avatar"] as? Map<String, Any?>)?.get("preset") as? String
            // Počet obrázků je 5, pokud ho server výslovně uvede, jinak 3.
            KidsChild(c["id"].toString(), c["name"] as? String ?: "", avatar, if ((c["pictureCount"] as? Number)?.toInt() == 5) 5 else 3)
        }
    }

    /** Obrázkové přihlášení dítěte — zvolené obrázky v daném pořadí. */
    suspend fun pictureLogin(code: String, childId: String, pictures: List<String>): SignedIn {
        val r = call("/api/mobile/login-picture", mapOf("code" to code, "childId" to childId, "pictures" to pictures))
        val token = r["token"] as? String ?: throw SsoException("Přihlášení se nepodařilo.", 502)
        return SignedIn(token, profile(token))
    }

    /** Stav omezení přihlášeného dítěte. */
    data class Restriction(val locked: Boolean, val message: String?, val until: String?)

    /**
     * Returns null both when the call fails with SsoException and when the response has no
     * restriction object, so callers cannot tell an outage from the absence of a restriction.
     */
    suspend fun heartbeat(token: String): Restriction? = try {
        val r = call("/api/me/heartbeat", method = "POST", token = token)
        (r["restriction"] as? Map<*, *>)?.let {
            // Only a JSON true locks the account; a missing, false or string value counts as
            // unlocked.
            Restriction(it["locked"] == true, it["message"] as? String, it["until"] as? String)
        }
    } catch (e: SsoException) { null }

    /** Odhlášení relace; případné chyby se ignorují. */
    suspend fun logout(token: String) {
        // runCatching swallows any error from call, so logout does not throw even when the server
        // never confirms the logout.
        runCatching { call("/api/mobile/logout", method = "POST", token = token) }
    }

    /** Obrázky pro obrázkové přihlášení (klíč → emoji). */
    val PICTURES: LinkedHashMap<String, String> = linkedMapOf(
        "apple" to "🍎", "dog" to "🐶", "star" to "⭐", "car" to "🚗", "rainbow" to "🌈",
        "ball" to "⚽", "balloon" to "🎈", "cat" to "🐱", "flower" to "🌻", "rocket" to "🚀",
        "icecream" to "🍦", "fish" to "🐟", "sun" to "🌞", "moon" to "🌙", "tree" to "🌳",
        "house" to "🏠", "banana" to "🍌", "strawberry" to "🍓", "carrot" to "🥕", "butterfly" to "🦋",
        "bird" to "🐦", "horse" to "🐴", "pig" to "🐷", "train" to "🚂", "helicopter" to "🚁",
        "boat" to "⛵", "bike" to "🚲", "gift" to "🎁", "mushroom" to "🍄", "ladybug" to "🐞",
    )

    /** Preset dětského avataru → emoji. */
    val AVATARS: Map<String, String> = mapOf(
        "fox" to "🦊", "cat" to "🐱", "owl" to "🦉", "bear" to "🐻", "rabbit" to "🐰",
        "panda" to "🐼", "frog" to "🐸", "lion" to "🦁", "penguin" to "🐧", "turtle" to "🐢",
        "unicorn" to "🦄", "dog" to "🐶",
    )

    const val MAX_PICTURE_REPEAT = 3

    /** Profil přihlášeného uživatele; bez seznamu rolí se použije samotná role. */
    private suspend fun profile(token: String): Profile {
        val me = call("/api/me", token = token)
        // A missing role becomes an empty string, and that string is also the sole roles entry
        // when the roles list is absent.
        val role = me["role"] as? String ?: ""
        // A missing id is the only field that makes the profile fail; a missing name becomes an
        // empty string.
        return Profile(me["id"]?.toString() ?: throw SsoException("Neplatná odpověď Bezpečné sítě.", 502),
            me["name"] as? String ?: "", role, (me["roles"] as? List<*>)?.filterIsInstance<String>() ?: listOf(role))
    }

    private suspend fun call(path: String, body: Map<String, Any?>? = null, token: String? = null,
                             method: String? = null): Map<String, Any?> = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(BASE_URL + path).header("Accept", "application/json")
        if (token != null) req.header("Authorization", "Bearer $token")
        val payload = body?.let { json.toJson(it).toRequestBody(JSON) }
        // An explicit method wins; otherwise a request with a body is a POST and one without is a
        // GET. A POST without a body, as in heartbeat and logout, gets an empty body, because
        // OkHttp rejects a POST with a null body.
        req.method(method ?: if (payload != null) "POST" else "GET", payload ?: if (method == "POST") ByteArray(0).toRequestBody() else null)
        // Any exception from execute, such as an 8-second timeout or an unreachable host, becomes
        // status 503.
        val resp = try { http.newCall(req.build()).execute() }
        catch (e: Exception) { throw SsoException("Bezpečná síť teď neodpovídá. Zkuste to prosím za chvíli.", 503) }
        resp.use {
            @Suppress("UNCHECKED_CAST")
            val data = runCatching { json.fromJson(it.body?.string().orEmpty()) as? Map<String, Any?> }.getOrNull() ?: emptyMap()
            // The server's error field supplies the message when present, and the HTTP code is
            // kept as the status. For example, a 401 with {"error":"x"} throws SsoException("x",
            // 401).
            if (!it.isSuccessful) throw SsoException(data["error"] as? String ?: "Přihlášení se nepodařilo.", it.code)
            data
        }
    }

    /**
     * status holds either the HTTP code or the 502 or 503 that this object sets for unusable or
     * missing responses.
     */
    class SsoException(message: String, val status: Int) : Exception(message)
    data class SignedIn(val token: String, val profile: Profile)
}
