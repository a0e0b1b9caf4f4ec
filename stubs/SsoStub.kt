// Stand-in of the Bezpečná síť SSO for running and testing the app here; it is NOT the real service.
// It answers only the calls that auth/BsSso.kt makes, in the shapes BsSso reads, with accounts taken
// from a data file (system property `sso.accounts`, default stubs/sso-accounts.json).
package stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * Zástupce SSO: `SsoStub.start()` spustí server na 127.0.0.1 (port 0 = volný port), [baseUrl] patří
 * do `zendezo.sso.url`, [stop] server ukončí.
 */
class SsoStub private constructor(private val server: HttpServer, accounts: Map<String, Any?>) : AutoCloseable {
    /** Účet z datového souboru: dospělý (heslo) nebo dítě ze třídy (obrázky). */
    private class Account(val id: String, val name: String, val role: String, val roles: List<String>,
                          val restriction: Map<*, *>?, val secret: Any?)

    private class Kid(val account: Account, val avatar: String?, val pictureCount: Int)

    private val adults: Map<String, Account>
    private val classes: Map<String, List<Kid>>
    private val sessions = ConcurrentHashMap<String, Account>()
    private val random = SecureRandom()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    /** Počet platných (neodhlášených) relací. */
    val sessionCount: Int get() = sessions.size

    init {
        adults = maps(accounts["adults"]).associate { a -> (a["login"] ?: a["id"]).toString() to account(a, a["password"]) }
        classes = maps(accounts["classes"]).associate { c ->
            c["code"].toString() to maps(c["children"]).map { k ->
                Kid(account(k, list<Any?>(k["pictures"])), k["avatar"] as? String, (k["pictureCount"] as? Number)?.toInt() ?: 3)
            }
        }
        server.createContext("/") { ex -> respond(ex) }
        server.start()
    }

    fun stop() = server.stop(0)
    override fun close() = stop()

    private fun respond(ex: HttpExchange) {
        val (status, body) = try { route(ex) } catch (e: Exception) { 400 to error("Neplatný požadavek.") }
        val bytes = json.toJson(body).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange): Pair<Int, Map<String, Any?>> = when ("${ex.requestMethod} ${ex.requestURI.path}") {
        "POST /api/mobile/login" -> {
            val b = body(ex)
            val a = adults[b["login"]]
            if (a == null || a.secret != b["password"]) 401 to error("Nesprávné přihlašovací jméno nebo heslo.")
            else 200 to mapOf("token" to signIn(a))
        }
        "GET /api/me" -> session(ex) { _, a -> 200 to mapOf("id" to a.id, "name" to a.name, "role" to a.role, "roles" to a.roles) }
        "GET /api/kids-login" -> {
            val kids = classes[query(ex)["code"]]
            if (kids == null) 404 to error("Třída s tímto kódem neexistuje.")
            else 200 to mapOf("children" to kids.map { k ->
                mapOf("id" to k.account.id, "name" to k.account.name, "avatar" to mapOf("preset" to k.avatar), "pictureCount" to k.pictureCount)
            })
        }
        "POST /api/mobile/login-picture" -> {
            val b = body(ex)
            val kid = classes[b["code"]]?.firstOrNull { it.account.id == b["childId"] }
            if (kid == null || kid.account.secret != b["pictures"]) 401 to error("Obrázky nesouhlasí. Zkus to znovu.")
            else 200 to mapOf("token" to signIn(kid.account))
        }
        "POST /api/me/heartbeat" -> session(ex) { _, a -> 200 to mapOf("restriction" to (a.restriction ?: mapOf("locked" to false))) }
        "POST /api/mobile/logout" -> session(ex) { token, _ -> sessions.remove(token); 200 to emptyMap() }
        else -> 404 to error("Neznámá adresa.")
    }

    /** Bearer volání: neznámý nebo ukončený token → 401. */
    private fun session(ex: HttpExchange, ok: (String, Account) -> Pair<Int, Map<String, Any?>>): Pair<Int, Map<String, Any?>> {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val a = token?.let { sessions[it] } ?: return 401 to error("Přihlášení vypršelo. Přihlaste se prosím znovu.")
        return ok(token, a)
    }

    private fun signIn(a: Account): String {
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        sessions[token] = a
        return token
    }

    companion object {
        private val json = Moshi.Builder().build().adapter(Map::class.java)

        /** Spustí zástupce SSO; účty čte jednou při startu z [accountsFile]. */
        fun start(port: Int = 0, accountsFile: File = File(System.getProperty("sso.accounts") ?: "stubs/sso-accounts.json")): SsoStub {
            @Suppress("UNCHECKED_CAST")
            val accounts = json.fromJson(accountsFile.readText()) as Map<String, Any?>
            return SsoStub(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0), accounts)
        }

        private fun error(message: String) = mapOf("error" to message)

        @Suppress("UNCHECKED_CAST")
        private fun <T> list(v: Any?): List<T> = (v as? List<T>) ?: emptyList()

        private fun maps(v: Any?): List<Map<String, Any?>> = list(v)

        private fun account(m: Map<String, Any?>, secret: Any?): Account {
            val roles = list<String>(m["roles"])
            val role = m["role"] as? String ?: roles.firstOrNull() ?: ""
            return Account(m["id"].toString(), m["name"] as? String ?: "", role, roles.ifEmpty { listOf(role) },
                m["restriction"] as? Map<*, *>, secret)
        }

        @Suppress("UNCHECKED_CAST")
        private fun body(ex: HttpExchange): Map<String, Any?> =
            json.fromJson(ex.requestBody.readBytes().decodeToString()) as? Map<String, Any?> ?: emptyMap()

        private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split("&")
            .filter { "=" in it }.associate { p -> p.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }
    }
}

/** Samostatný běh: port ze `sso.port` (výchozí 8765), účty ze `sso.accounts`; běží do ukončení procesu. */
fun main() {
    val stub = SsoStub.start(System.getProperty("sso.port")?.toInt() ?: 8765)
    println("SSO stub běží na ${stub.baseUrl} (spusťte aplikaci s -Dzendezo.sso.url=${stub.baseUrl})")
    Thread.currentThread().join()
}
