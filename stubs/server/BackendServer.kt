// Stand-in for the marketplace's backend host (Config.BASE_HOST): one local HTTP server on
// 127.0.0.1 that answers the app's REST paths (RetrofitClient and the feature Retrofit interfaces,
// under /mobile-api/v1 and /statz), its GraphQL endpoint (through Graph) and the photo files, all
// from one Store. Tests and the start command run it in their JVM:
//   val server = BackendServer().start(); Config.BASE_HOST = server.url
// REST answers keep the backend's envelope {"success": true, "data": {...}}; a refused call answers
// {"success": false, "data": {"reason": ..., "user_messages": [{"field", "message"}], "extra": {...}}}.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.math.BigDecimal
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer {
    val store = Store()
    val graph = Graph(store)
    val chat = ChatServer(store)
    /** Every request that reached the server, oldest first. */
    val requests = CopyOnWriteArrayList<Logged>()
    /** When set, OAuth tokens that no account holds answer "registration required" instead of signing a new user in. */
    var oauthNeedsRegistration = false
    @Volatile private var down = false
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()

    class Logged(val method: String, val path: String, val headers: Map<String, String>, val body: String) {
        val json: JsonObject? get() = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
    }
    class Route(val method: String, val pattern: Regex, val handle: (Call) -> MockResponse)
    class Reply(val response: MockResponse) : Exception()

    inner class Call(val request: RecordedRequest, val url: HttpUrl, val params: List<String>, val bodyBytes: ByteArray) {
        val viewer: User? = store.userByToken(request.getHeader("Authorization")?.trim()?.substringAfterLast(' '))
        val body: JsonObject by lazy { runCatching { JsonParser.parseString(String(bodyBytes)).asJsonObject }.getOrNull() ?: JsonObject() }
        fun id(i: Int = 0) = params[i].toInt()
        fun q(name: String): String? = url.queryParameter(name)
        /** The app's language ("uk" or "ru"), as its X-Language header gives it. */
        val lang: String? get() = request.getHeader("X-Language")
        fun me(): User = viewer ?: throw Reply(fail(401, "auth_required", null to "Sign in first"))
        /** The body's value under the first of these keys, else the body's first text value. */
        fun any(vararg keys: String): String? = keys.firstNotNullOfOrNull { body.str(it) }
            ?: body.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString
    }

    /** The base URL to give the app as Config.BASE_HOST, e.g. http://127.0.0.1:40123/ */
    val url: String get() = "http://127.0.0.1:${server.port}/"
    /** The chat's websocket and file hosts, to give the app as Config.CHAT_HOST and Config.FILE_HOST. */
    val chatUrl: String get() = "ws://127.0.0.1:${server.port}/chat"
    val fileUrl: String get() = "${url}komora"

    fun start(): BackendServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        java.util.logging.Logger.getLogger(MockWebServer::class.java.name).level = java.util.logging.Level.WARNING
        // Binds to loopback on a port the system picks, so url differs on each start and is known
        // only after start returns, unlike the backend's one fixed host.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        store.baseUrl = url
        return this
    }

    fun stop() = server.shutdown()

    /** Adds a route ahead of the built-in ones; `pattern` matches the whole path, its groups become Call.params. */
    fun route(method: String, pattern: String, handle: (Call) -> MockResponse) { routes.add(0, Route(method, Regex(pattern), handle)) }

    // ---- what tests set

    /** While down, every request answers 503 (the server-unavailable dialog). */
    fun setDown(down: Boolean) { this.down = down }
    fun setAppVersion(latest: String, minSupported: String) = synchronized(store) { store.appLatest = latest; store.appMinSupported = minSupported }
    fun markPaid(orderId: Int) = synchronized(store) { store.markOrderPaid(orderId) }
    fun markPromoPaid(transactionId: Int) = synchronized(store) { store.markPromoPaid(transactionId) }
    fun markInvoicePaid(invoiceId: Int) = synchronized(store) { store.markInvoicePaid(invoiceId) }
    fun confirmCard(cardId: String) = synchronized(store) { store.users.values.flatMap { it.cards }.first { it.id == cardId }.confirmed = true }
    /** The account that Google or Facebook holds for a sign-in's [credential]: the backend reads its [name] from the provider. */
    fun socialAccount(provider: String, credential: String, name: String) = synchronized(store) { store.socialNames["$provider:$credential"] = name }
    /** Signs a user in as the app's login would, and returns the token to hand to the app. */
    fun login(userId: Int): String = synchronized(store) { store.login(userId) }
    fun requests(pathPart: String) = requests.filter { pathPart in it.path }
    /** The last code "sent by SMS" to this phone number (or for this card id). */
    fun smsCode(phoneOrCardId: String): String? = synchronized(store) { store.smsCodes[store.codeKey(phoneOrCardId)] }

    private fun handle(request: RecordedRequest): MockResponse {
        val bodyBytes = request.body.readByteArray()
        val url = request.requestUrl
        val path = url.encodedPath()
        requests += Logged(request.method, path + (url.encodedQuery()?.let { "?$it" } ?: ""),
            request.headers.names().associateWith { request.getHeader(it) }, String(bodyBytes))
        if (down) return MockResponse().setResponseCode(503).setBody("""{"success":false,"data":{"reason":"server_unavailable"}}""")
        // Every route runs under the store's lock, so requests are served one at a time where the
        // backend serves them side by side; a handler that blocks holds up all the others.
        return synchronized(store) {
            try {
                for (r in routes) {
                    if (r.method != request.method) continue
                    val m = r.pattern.matchEntire(path) ?: continue
                    return@synchronized r.handle(Call(request, url, m.groupValues.drop(1), bodyBytes))
                }
                fail(404, "not_found", null to "No such path: ${request.method} $path")
            } catch (e: Reply) {
                e.response
            } catch (e: Exception) {
                e.printStackTrace()
                fail(500, "server_error", null to e.toString())
            }
        }
    }

    // ---- answers

    fun json(code: Int, body: Any) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(if (body is String) body else GsonBuilder().serializeNulls().create().toJson(toJson(body)))
    fun ok(data: Any? = null) = json(200, jsonOf("success" to true, "data" to (data ?: JsonObject())))
    fun fail(code: Int, reason: String, vararg messages: Pair<String?, String>, extra: Map<String, String> = emptyMap()) =
        json(code, jsonOf("success" to false, "data" to jsonOf("reason" to reason, "extra" to extra,
            "user_messages" to messages.map { mapOf("field" to it.first, "message" to it.second) })))
    private fun check(errors: List<Pair<String?, String>>) { if (errors.isNotEmpty()) throw Reply(fail(400, "form_validation", *errors.toTypedArray())) }
    private fun refuse(message: String, code: Int = 400): Nothing = throw Reply(fail(code, "bad_request", null to message))
    private fun bytes(data: ByteArray, type: String) = MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(data))
    private fun iso(time: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date(time))

    private fun get(path: String, h: (Call) -> MockResponse) { routes += Route("GET", Regex(path), h) }
    private fun post(path: String, h: (Call) -> MockResponse) { routes += Route("POST", Regex(path), h) }
    private fun put(path: String, h: (Call) -> MockResponse) { routes += Route("PUT", Regex(path), h) }

    private fun Call.product(i: Int = 0): Product = store.products[id(i)]?.takeIf { it.state != "deleted" } ?: throw Reply(fail(404, "not_found", null to "No such product"))
    private fun Call.myProduct(i: Int = 0): Product = product(i).takeIf { it.ownerId == me().id } ?: refuse("Not your product", 403)
    private fun Call.order(i: Int = 0): Order = store.orders[id(i)]?.takeIf { me().id == it.buyerId || me().id == it.sellerId }
        ?: throw Reply(fail(404, "not_found", null to "No such order"))
    private fun Call.card(): Card = me().cards.firstOrNull { it.id == any("card_id", "id") } ?: refuse("No such card")
    private fun token(u: User) = store.login(u.id).let { mapOf("token" to it, "access_token" to it) }
    private fun paymentStatus(paid: Boolean) = if (paid) mapOf("status" to "success", "transaction_status" to null)
        else mapOf("status" to "failed", "transaction_status" to mapOf("code" to "unpaid", "title" to "Not paid", "text" to "The payment has not been completed"))
    private fun cities() = store.seed["cities"].asJsonArray.map { it.asJsonObject }

    init {
        val v = "/mobile-api/v1"
        get("$v/healthcheck") { ok() }
        get("$v/app_versions") { ok(mapOf("android_app_latest_version" to store.appLatest, "android_app_min_supported_version" to store.appMinSupported)) }
        post("$v/graphql-json") { c -> json(200, graph.execute(c.body, c.viewer)) }
        get("/files/(\\d+)") { c -> store.photos[c.id()]?.let { bytes(it.bytes, it.type) } ?: fail(404, "not_found") }
        get("/banners/(\\d+)") { c -> bytes(store.image(store.seed["banners"].asJsonArray[c.id()].asJsonObject.str("color")!!), "image/png") }
        get("/chat") { c -> chat.upgrade(c.viewer) }
        post("/komora/upload") { c -> chat.upload(multipart(c)) }
        get("/komora/file/(\\d+)") { c -> store.photos[c.id()]?.let { bytes(it.bytes, it.type) } ?: fail(404, "not_found") }
        get("/pay/(\\w+)/(\\d+)") { MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Card payment page</body></html>") }

        // ---- sign-in and registration
        get("$v/pow/prefix") { ok(mapOf("prefix" to UUID.randomUUID().toString().replace("-", "").also { store.powPrefixes += it }, "complexity" to POW_COMPLEXITY)) }
        post("$v/auth/user-by-phone") { c -> ok(mapOf("exists" to (store.userByPhone(c.any("phone").orEmpty()) != null))) }
        post("$v/auth/register") { c ->
            val phone = c.body.str("phone").orEmpty()
            check(listOfNotNull(("phone" to "Enter a phone number").takeIf { digits(phone).length != 12 }))
            if (!store.checkPow(c.body.str("pow_prefix"), c.body.str("pow_nonce"), POW_COMPLEXITY)) refuse("Proof of work failed")
            store.sendCode(phone)
            ok(mapOf("name" to c.body.str("name"), "phone" to phone, "action" to if (store.userByPhone(phone) != null) "login" else "register"))
        }
        post("$v/auth/register_phone_confirmation") { c ->
            val phone = c.body.str("phone").orEmpty()
            check(listOfNotNull(("code" to "Wrong code").takeUnless { store.checkCode(phone, c.body.str("code")) }))
            ok(token(store.userByPhone(phone) ?: store.createUser(c.body.str("name") ?: "", phone)))
        }
        // The credential is matched as plain text against the ones users hold and is never checked
        // with Google or Facebook, as the backend's sign-in is. An unknown credential signs a new
        // user in, or, while oauthNeedsRegistration is set, asks for a phone number.
        post("$v/oauth/login/(google|facebook)") { c ->
            val provider = c.params[0]; val credential = c.any("token", "code", "access_token").orEmpty()
            val linked = store.users.values.firstOrNull { u -> !u.deleted && u.social.any { it.provider == provider && it.token == credential } }
            when {
                linked != null -> ok(token(linked))
                oauthNeedsRegistration -> fail(400, "oauth_registration_required", null to "Enter your phone number",
                    extra = mapOf("user_info" to "$provider:$credential"))
                else -> ok(token(store.createUser(store.socialName(provider, credential), "").also {
                    it.social += Social(store.newId(), provider, credential)
                }))
            }
        }
        post("$v/oauth/register") { c ->
            if (!store.checkPow(c.body.str("pow_prefix"), c.body.str("pow_nonce"), POW_COMPLEXITY)) refuse("Proof of work failed")
            store.sendCode(c.body.str("phone").orEmpty()); ok()
        }
        post("$v/oauth/register_phone_confirmation") { c ->
            val phone = c.body.str("phone").orEmpty()
            check(listOfNotNull(("code" to "Wrong code").takeUnless { store.checkCode(phone, c.body.str("code")) }))
            val (provider, credential) = c.body.str("user_info").orEmpty().split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val user = store.userByPhone(phone) ?: store.createUser(store.socialName(provider, credential), phone)
            if (user.social.none { it.provider == provider && it.token == credential }) user.social += Social(store.newId(), provider, credential)
            ok(token(user))
        }
        post("$v/auth/cookie-session") { c -> ok(mapOf("session_id" to c.request.getHeader("Authorization")?.trim()?.substringAfterLast(' ').also { c.me() })) }

        // ---- the signed-in user
        post("$v/user/update_last_visit") { c -> c.me().lastVisit = now(); ok() }
        post("$v/user/set_lang") { c -> c.me().lang = c.body.str("lang") ?: "uk"; ok() }
        post("$v/user/fcm/add") { c -> c.me().pushTokens += c.body; ok() }
        put("$v/esputnik/interaction/([^/]+)/status") { c -> store.notificationMarks += c.body.also { it.addProperty("interaction_id", c.params[0]) }; MockResponse() }
        post("$v/user/settings/change_profile") { c ->
            val me = c.me(); val username = c.body.str("username")
            check(listOfNotNull(("first_name" to "Enter your name").takeIf { c.body.str("first_name").isNullOrBlank() },
                ("username" to "This name is taken").takeIf { username != null && store.users.values.any { it.id != me.id && it.username == username } }))
            me.firstName = c.body.str("first_name")!!; me.lastName = c.body.str("last_name").orEmpty()
            me.regionId = c.body.int("address_region_id") ?: me.regionId; me.username = username ?: me.username
            ok()
        }
        post("$v/user/settings/change_email") { c ->
            val address = c.any("email", "new_email").orEmpty()
            check(listOfNotNull(("email" to "Enter a valid e-mail").takeUnless { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(address) }))
            c.me().apply { email = address; emailVerified = false }; ok()
        }
        post("$v/user/settings/notifications") { c ->
            val me = c.me()
            c.body.entrySet().forEach { (field, v) -> me.notifications[field] = booleanArrayOf(v.asJsonObject["email"].asBoolean, v.asJsonObject["phone"].asBoolean) }
            ok()
        }
        // Mails nothing: it refuses only when the user has no e-mail, where the backend sends a
        // confirmation message.
        post("$v/user/settings/send_confirmation_email") { c -> c.me().email ?: refuse("No e-mail to confirm"); ok() }
        // Checks only that the two new passwords match and stores neither, so the account's
        // password never changes here, unlike the backend.
        post("$v/user/settings/change_password") { c ->
            check(listOfNotNull(("new_password_confirmation" to "Passwords differ").takeIf { c.body.str("new_password") != c.body.str("new_password_confirmation") }))
            c.me(); ok()
        }
        post("$v/user/settings/change_phone") { c ->
            val me = c.me(); val phone = c.body.str("phone").orEmpty()
            if (c.body.has("code")) {
                check(listOfNotNull(("code" to "Wrong code").takeUnless { store.checkCode(phone, c.body.str("code")) }))
                me.phone = phone
            } else {
                check(listOfNotNull(("phone" to "Enter a phone number").takeIf { digits(phone).length != 12 },
                    ("phone" to "This number is taken").takeIf { store.userByPhone(phone)?.let { it.id != me.id } == true }))
                if (c.body.has("pow_prefix") && !store.checkPow(c.body.str("pow_prefix"), c.body.str("pow_nonce"), POW_COMPLEXITY)) refuse("Proof of work failed")
                store.sendCode(phone)
            }
            ok()
        }
        post("$v/user/settings/remove_profile") { c -> c.me().deleted = true; ok() }
        post("$v/user/settings/remove_social_account/(\\d+)") { c -> c.me().social.removeIf { it.id == c.id() }; ok() }
        post("$v/user/settings/remove_profile") { c -> c.me().deleted = true; ok() }
        post("$v/photo/upload_avatar") { c ->
            val me = c.me(); val part = multipart(c).values.first { it.second != null }
            me.photoId = store.addPhoto("avatar", part.first, part.second!!).id
            ok(mapOf("url" to store.photoUrl(me)))
        }
        get("$v/delivery/user-settings/context") { c ->
            val me = c.me()
            ok(mapOf("delivery_settings" to store.deliveryOptions().map { mapOf("delivery_option" to it, "settings" to mapOf("enabled" to (it.int("value") !in me.deliveryOff), "readonly" to false)) },
                "payment_settings" to store.paymentOptions().map { mapOf("payment_option" to it, "settings" to mapOf("enabled" to (it.int("value") !in me.paymentOff), "readonly" to false)) }))
        }
        post("$v/delivery/user-settings") { c -> settings(c, c.me().deliveryOff) }
        post("$v/delivery/user-payment-settings") { c -> settings(c, c.me().paymentOff) }

        // ---- places
        get("$v/regions_search") { c ->
            val term = c.q("search_term").orEmpty().lowercase()
            ok(mapOf("regions" to store.regions.values.filter { it.name.lowercase().contains(term) || it.nameUk.lowercase().contains(term) }
                .map { mapOf("id" to it.id, "name" to it.name, "areaName" to it.areaName, "districtName" to null) }))
        }
        get("$v/delivery/([a-z_]+)/regions") { ok(mapOf("regions" to store.regions.values.map { mapOf("id" to it.id, "name" to it.name, "areaName" to it.areaName, "districtName" to null) })) }
        get("$v/delivery/([a-z_]+)/cities") { c ->
            val name = c.q("name").orEmpty().lowercase()
            ok(mapOf("cities" to cities().filter { it.str("name")!!.lowercase().contains(name) }.map { mapOf("id" to it.str("id"), "name" to it.str("name")) }))
        }
        get("$v/delivery/([a-z_]+)/warehouses") { c -> ok(mapOf<String, Any?>("warehouses" to (cities().firstOrNull { it.str("id") == c.q("city_id") }?.get("warehouses") ?: JsonArray()))) }
        get("$v/delivery/([a-z_]+)/streets") { c ->
            val name = c.q("name").orEmpty().lowercase()
            ok(mapOf("streets" to cities().firstOrNull { it.str("id") == c.q("city_id") }?.get("streets")?.asJsonArray?.map { it.asJsonObject }
                ?.filter { it.str("name")!!.lowercase().contains(name) }.orEmpty()))
        }

        // ---- favorites, saved searches, search, complaints, feedback
        post("$v/favorite/add") { c ->
            val p = store.products[c.body.int("product_id")]?.takeIf { it.state != "deleted" } ?: refuse("No such product", 404)
            c.me().favorites += p.id; ok()
        }
        post("$v/favorite/remove") { c -> c.me().favorites.remove(c.body.int("product_id")); ok() }
        post("$v/favorite/merge") { c ->
            val me = c.me()
            c.body.obj("product_id_to_created_at")?.keySet()?.mapNotNull { it.toIntOrNull() }?.filter { store.products[it] != null }?.forEach { me.favorites += it }
            ok()
        }
        post("$v/smartcat/subscription/add") { c ->
            val me = c.me()
            val s = sameSearch(c) ?: subscriptionOf(c, me).also { store.subscriptions[it.id] = it }
            ok(mapOf("id" to s.id))
        }
        post("$v/smartcat/subscription/get") { c -> c.me(); ok(mapOf("subscription_id" to sameSearch(c)?.id)) }
        post("$v/smartcat/subscription/remove") { c ->
            val s = store.subscriptions[c.body.int("subscription_id")]?.takeIf { it.userId == c.me().id } ?: refuse("No such subscription", 404)
            store.subscriptions.remove(s.id); ok()
        }
        post("$v/smartcat/subscription/(\\d+)") { c ->
            val s = store.subscriptions[c.id()]?.takeIf { it.userId == c.me().id } ?: refuse("No such subscription", 404)
            s.seenAt = now()
            // A saved search's page is a smart category's (.../sc-<id>-<slug>): its own, or the one kept for the search.
            val smart = store.smartcat(s.smartcatId) ?: store.smartcatOf(s)
            val slug = smart.str("name")!!.lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), "-").trim('-')
            ok(mapOf("smartcat_url" to "${store.baseUrl}sc-${smart.int("id")}-$slug"))
        }
        get("$v/search_autocomplete") { c ->
            val term = c.q("search_term").orEmpty().lowercase().trim()
            val hits = store.find(Store.Query(search = term)).map { it.categoryId }.distinct()
            val named = store.categories.values.filter { term.isNotEmpty() && it.title.lowercase().contains(term) }.map { it.id }
            ok(mapOf("categories" to (hits + named).distinct().mapNotNull { store.categories[it] }
                .map { mapOf("title" to it.title, "url" to "/c${it.id}", "query" to term.takeIf { _ -> it.id in hits }) },
                "smartcats" to store.seed["smartcats"].asJsonArray.map { it.asJsonObject }.filter { term.isNotEmpty() && it.str("name")!!.lowercase().contains(term) }
                    .map { mapOf("title" to it.str("name"), "url" to "/smartcat/${it.int("id")}") }))
        }
        get("$v/complaint") { c ->
            val types = c.url.queryParameterValues("type").mapNotNull { it?.toIntOrNull() }
            ok(mapOf("reasons" to types.flatMap { t ->
                val group = store.seed["complaintReasons"].asJsonObject.obj(t.toString()) ?: return@flatMap emptyList()
                group["reasons"].asJsonArray.map { it.asJsonObject }.map { mapOf("id" to it.int("id"), "title" to it.str("title"), "type_title" to group.str("type")) }
            }))
        }
        post("$v/complaint") { c ->
            check(listOfNotNull(("text" to "Describe the problem").takeIf { c.body.str("text").isNullOrBlank() }, ("reason" to "Choose a reason").takeIf { c.body.int("reason") == null }))
            store.complaints += Complaint(c.body, c.viewer?.id); ok()
        }
        post("$v/app_feedback") { c ->
            check(listOfNotNull(("text" to "Write your feedback").takeIf { c.body.str("text").isNullOrBlank() }))
            store.appFeedback += c.body; ok()
        }
        get("$v/besida/widget-templates") { ok(mapOf("templates" to store.seed["widgetTemplates"])) }

        // ---- adding and managing products
        get("$v/product/add") { ok(mapOf("sellingOptions" to store.seed["sellingOptions"], "currencies" to store.seed["currencies"], "uploadSessionId" to UUID.randomUUID().toString())) }
        get("$v/category/attributes") { c ->
            ok(mapOf("attributes" to store.attributes(c.q("category_id")?.toIntOrNull() ?: 0).map { a -> jsonOf("valuesUrl" to null, "unit" to null).also { o -> a.entrySet().forEach { o.add(it.key, it.value) } } },
                "selling_options" to store.seed["sellingOptions"]))
        }
        get("$v/manufacturer/values") { c ->
            val term = c.q("search_term").orEmpty().lowercase()
            ok(mapOf("values" to store.seed["attributes"].asJsonObject.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
                .filter { it.str("title") == "Brand" }.flatMap { it["values"].asJsonArray }.map { it.asJsonObject }.filter { it.str("value")!!.lowercase().contains(term) }.distinctBy { it.str("id") }))
        }
        post("$v/order/commission") { c ->
            val price = dec(c.body.str("price")); val commission = store.commission(price)
            ok(mapOf("commission_percentage" to store.seed["siteConfig"].asJsonObject.str("defaultCommissionPercentage"),
                "commission_local" to commission.text(), "income_local" to (price - commission).text()))
        }
        post("$v/photo/upload") { c ->
            val parts = multipart(c)
            val file = parts.values.firstOrNull { it.second != null } ?: refuse("No file")
            val photo = store.addPhoto(String(parts["upload_session_id"]?.first ?: ByteArray(0)).trim(), file.first, file.second!!)
            ok(photoJson(photo))
        }
        post("$v/photo/rotate") { c ->
            val photo = store.photos[c.body.int("photo_id")]?.takeIf { it.session == c.body.str("upload_session_id") } ?: refuse("No such photo", 404)
            store.rotate(photo); ok(photoJson(photo))
        }
        post("$v/photo/delete") { c -> sessionPhotos(c).forEach { it.deleted = true }; ok() }
        post("$v/photo/update") { c ->
            val ids = c.body["photo_ids"]?.asJsonArray?.map { it.asInt }.orEmpty()
            store.photos.values.filter { it.session == c.body.str("upload_session_id") && it.id !in ids }.forEach { it.deleted = true }
            store.sessionOrder[c.body.str("upload_session_id").orEmpty()] = ids; ok()
        }
        post("$v/product/add") { c -> check(store.productErrors(c.body, needTerms = true, c.lang)); ok() }
        post("$v/product/add_confirmation") { c ->
            val me = c.me()
            check(store.productErrors(c.body, needTerms = true, c.lang))
            val p = Product(store.newId(), me.id).also { store.productFromForm(it, c.body, c.lang); store.products[it.id] = it }
            ok(mapOf("product_id" to p.id, "is_sent_to_premoderation" to false))
        }
        get("$v/product/edit/(\\d+)") { c ->
            val p = c.myProduct()
            // The stand-in keeps one name and description per product: they are the product's in either language.
            val session = UUID.randomUUID().toString()
            p.photos.forEach { store.photos[it]?.let { ph -> store.photos[ph.id] = Photo(ph.id, session, ph.bytes, ph.type) } }
            ok(mapOf("product" to mapOf("name" to p.name, "name_uk" to p.name, "description" to p.description, "description_uk" to p.description,
                "category_id" to p.categoryId, "selling_condition" to p.condition, "selling_options" to p.sellingOptions, "price" to p.price,
                "currency" to p.currency, "region" to store.regions[p.regionId]?.let { mapOf("id" to it.id, "name" to it.name) },
                "photos" to p.photos.map { mapOf("id" to it, "url" to store.fileUrl(it)) }, "attributes_map" to p.attributes),
                "sellingOptions" to store.seed["sellingOptions"], "currencies" to store.seed["currencies"],
                "categoryAttributes" to store.attributes(p.categoryId), "uploadSessionId" to session))
        }
        post("$v/product/edit/(\\d+)") { c ->
            val p = c.myProduct()
            check(store.productErrors(c.body, needTerms = false, c.lang))
            store.productFromForm(p, c.body, c.lang); ok(mapOf("is_sent_to_premoderation" to false))
        }
        post("$v/product/activate/(\\d+)") { c -> c.myProduct().apply { state = "active"; updatedAt = now() }; ok() }
        post("$v/product/deactivate/(\\d+)") { c ->
            val p = c.myProduct(); val type = c.body.int("sale_type") ?: c.body.int("type") ?: 2
            if (type == 2) p.state = "hidden" else { p.state = "sold"; p.soldType = type; p.soldPlace = c.any("place_of_sale", "comment") }
            ok()
        }
        post("$v/product/delete/(\\d+)") { c -> c.myProduct().state = "deleted"; ok() }
        post("$v/product/refresh-all") { c -> store.products.values.filter { it.ownerId == c.me().id && store.stateFilter(it, "refresh") }.forEach { it.updatedAt = now() }; ok() }
        get("$v/product/sellers_phone") { c ->
            val p = store.products[c.q("signed_product_id").orEmpty().removePrefix("signed-").toIntOrNull()] ?: refuse("No such product", 404)
            ok(mapOf("phone_number" to store.users[p.ownerId]!!.phone))
        }

        // ---- statistics (no envelope: the app reads these bodies whole)
        post("/statz/t") { c -> track(c.body.str("type"), listOfNotNull(c.body.obj("product"))) }
        post("/statz/t/batch") { c -> track(c.body.str("type"), c.body["products"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()) }
        post("/statz/s") { c ->
            val types = c.body["event_types"]?.asJsonArray?.map { it.asString }.orEmpty()
            json(200, jsonOf(*c.body["product_ids"]?.asJsonArray?.map { it.asInt.let { id -> id.toString() to store.stats(id, types) } }.orEmpty().toTypedArray()))
        }
        post("/statz/s/(\\d+)") { c -> json(200, store.stats(c.id(), c.body["event_types"]?.asJsonArray?.map { it.asString }.orEmpty())) }
        post("/statz/s/(\\d+)/by_days") { c ->
            val types = c.body["event_types"]?.asJsonArray?.map { it.asString }.orEmpty(); val days = c.body.int("days") ?: 30
            val start = now() - now() % DAY - (days - 1) * DAY
            json(200, jsonOf(*(0 until days).map { d ->
                val from = start + d * DAY
                SimpleDateFormat("yyyy-MM-dd").format(Date(from)) to JsonObject().also { o ->
                    types.forEach { t -> o.addProperty(t, store.events.count { it.productId == c.id() && it.type == t && it.time in from until from + DAY }) }
                }
            }.toTypedArray()))
        }

        // ---- orders
        post("$v/order/price") { c ->
            val p = store.products[c.body.int("product_id")] ?: refuse("No such product", 404)
            val quantity = (c.body.int("quantity") ?: 1).coerceIn(1, p.quantity)
            val price = dec(p.price).multiply(BigDecimal(quantity)); val prepaid = c.body.int("payment_option") == 1
            ok(mapOf("price_local" to price.text(), "prepayment_local" to (if (prepaid) price.text() else null),
                "postpayment_local" to (if (prepaid) BigDecimal.ZERO else price).text(), "max_quantity" to p.quantity, "delivery_commission" to null))
        }
        post("$v/order/create/(\\d+)/validate") { c -> c.me(); check(orderErrors(c, c.product())); ok() }
        post("$v/order/create/(\\d+)") { c ->
            val me = c.me(); val p = c.product()
            check(orderErrors(c, p))
            val delivery = c.body.int("delivery_option") ?: 0
            val o = Order(store.newId(), p.id, me.id, p.ownerId, (c.body.int("quantity") ?: 1).coerceIn(1, p.quantity), delivery,
                c.body.int("payment_option") ?: 3, dec(p.price), dec(digits(store.deliveryOptions().first { it.int("value") == delivery }.str("price")!!)), c.body)
            // Cash on delivery by a carrier leaves nothing to pay online: the order stands paid, for the seller to approve.
            if (o.payment == 3 && o.delivery != 0) o.status = OrderStatus.PAID
            store.orders[o.id] = o
            me.deliveryInfo[DELIVERY_NAMES[delivery] ?: "none"] = c.body
            ok(mapOf("order_id" to o.id))
        }
        post("$v/order/(\\d+)/payment") { c ->
            val o = c.order(); if (o.buyerId != c.me().id || o.status != OrderStatus.NEW) refuse("This order cannot be paid")
            if (c.body.obj("card")?.str("id")?.let { id -> c.me().cards.any { it.id == id } } != true) check(listOf("card" to "Choose a card"))
            o.paymentStarted = true; ok(mapOf("confirmation_url" to "${store.baseUrl}pay/order/${o.id}"))
        }
        get("$v/order/(\\d+)/payment-status") { c -> c.order().let { ok(paymentStatus(it.paid) + mapOf("external_id" to "IZI-${it.id}")) } }
        post("$v/payments/widget/key") { c -> c.me(); ok(mapOf("widget_key" to UUID.randomUUID().toString())) }
        post("$v/payments/widget/purchase/order") { c ->
            val o = store.orders[c.body.int("order_id")]?.takeIf { it.buyerId == c.me().id && it.status == OrderStatus.NEW } ?: refuse("This order cannot be paid")
            o.paymentStarted = true; ok(mapOf("confirmation_url" to "${store.baseUrl}pay/order/${o.id}"))
        }
        post("$v/order/(\\d+)/approve") { c ->
            val o = c.order()
            if (o.sellerId != c.me().id || !(o.status == OrderStatus.PAID || o.status == OrderStatus.NEW && o.payment !in setOf(1, 2))) refuse("This order cannot be approved")
            // The app always sends the sender's city and warehouse, empty ("id": "") when none is chosen; its approve page shows only a form-wide message.
            if (c.body.size() > 0 && o.delivery != 0) check(listOfNotNull((null to "Choose the sender's city").takeIf { c.body.obj("city")?.str("id").isNullOrEmpty() },
                (null to "Choose the sender's warehouse").takeIf { c.body.obj("warehouse")?.str("id").isNullOrEmpty() }))
            o.status = OrderStatus.APPROVED; o.approvedAt = now(); o.sellerForm = c.body
            if (o.delivery != 0) o.intDocNumber = "2045" + o.id.toString().padStart(10, '0')
            ok(mapOf("should_confirm_counterparty" to false))
        }
        post("$v/order/counterparty/confirm") { c -> c.me(); ok() }
        post("$v/order/(\\d+)/cancel") { c ->
            val o = c.order(); val me = c.me()
            if (o.status != OrderStatus.NEW && o.status != OrderStatus.PAID) refuse("This order cannot be cancelled")
            o.status = if (me.id == o.buyerId) OrderStatus.CANCELLED_BY_BUYER else OrderStatus.CANCELLED_BY_SELLER
            o.cancelReason = c.body.int("cancellation_reason"); o.cancelText = c.body.str("cancellation_reason_text")
            ok()
        }
        post("$v/order/(\\d+)/mark-received") { c ->
            val o = c.order()
            if (o.buyerId != c.me().id || o.status !in setOf(OrderStatus.APPROVED, OrderStatus.SENT, OrderStatus.DELIVERED)) refuse("This order cannot be marked received")
            o.status = OrderStatus.RECEIVED
            if (o.payment == 1) { o.creditedAt = now(); store.addTxn(o.sellerId, "bonus", o.price.divide(BigDecimal(100)), 2, orderId = o.id) }
            else store.addTxn(o.sellerId, "order_commission", store.commission(o.price).negate(), 1, orderId = o.id)
            ok()
        }
        post("$v/review/leave") { c ->
            val o = store.orders[c.body.int("order_id")] ?: refuse("No such order", 404); val me = c.me()
            if (o.status != OrderStatus.RECEIVED || me.id !in setOf(o.buyerId, o.sellerId) || store.reviews.any { it.orderId == o.id && it.fromId == me.id }) refuse("This order cannot be reviewed")
            check(listOfNotNull(("rating" to "Choose a rating").takeUnless { c.body.int("rating") in 1..5 }))
            store.reviews += Review(store.newId(), o.id, me.id, if (me.id == o.buyerId) o.sellerId else o.buyerId, c.body.int("rating")!!,
                c.body.str("text").orEmpty(), if (me.id == o.buyerId) "from_buyer" else "from_seller")
            ok()
        }

        // ---- cards
        post("$v/payments/widget/lookup") { c ->
            val me = c.me(); val data = c.body.obj("token_data")?.str("data").orEmpty()
            // The card SDK's token is Base64 of JSON that carries the card's mask.
            val mask = runCatching { JsonParser.parseString(String(java.util.Base64.getDecoder().decode(data))).asJsonObject.str("card_mask") }.getOrNull()
                ?: "**** **** **** " + digits(data).takeLast(4).padStart(4, '0')
            // Kept in the form of the backend's masks: "5168 75** **** 7736".
            val card = Card(UUID.randomUUID().toString(), mask.filter { it != ' ' }.chunked(4).joinToString(" ")).also { me.cards += it }
            if (me.primaryCardId == null) me.primaryCardId = card.id
            ok(mapOf("card" to mapOf("id" to card.id, "mask" to card.mask), "confirmation_url" to "${store.baseUrl}pay/card/${card.id.hashCode().and(0xffff)}"))
        }
        get("$v/payments/card/confirmation-status") { c -> ok(mapOf("is_confirmed" to (c.me().cards.firstOrNull { it.id == c.q("card_id") }?.confirmed == true))) }
        post("$v/payments/card/save-primary") { c -> c.me().primaryCardId = c.card().id; ok() }
        post("$v/payments/card/delete") { c ->
            val me = c.me(); val card = c.card(); me.cards.remove(card)
            if (me.primaryCardId == card.id) me.primaryCardId = me.cards.firstOrNull()?.id
            ok()
        }
        post("$v/payments/card-verification") { c -> store.sendCode(c.card().id); ok(mapOf("expires_at" to iso(now() + 5 * 60 * 1000))) }
        post("$v/payments/card-verification/confirm") { c ->
            val card = c.card()
            check(listOfNotNull(("code" to "Wrong code").takeUnless { store.checkCode(card.id, c.body.str("code")) }))
            card.verified = true; ok()
        }

        // ---- promotion (TOP/VIP), promo gifts, deals, balance
        post("$v/product/promo/create") { c ->
            val me = c.me(); val p = store.products[c.body.int("product_id")]?.takeIf { it.ownerId == me.id && it.state == "active" } ?: refuse("This product cannot be promoted")
            val renew = c.body["autorenew_promo_option_ids"]?.asJsonArray?.map { it.asInt }.orEmpty()
            val options = c.body["promo_option_ids"]?.asJsonArray?.mapNotNull { store.promoOptions[it.asInt] }.orEmpty()
            check(listOfNotNull((null to "Choose an option").takeIf { options.isEmpty() }))
            val promos = options.map { Promo(store.newId(), p.id, it, it.id in renew).also { pr -> store.promos += pr } }
            val bonus = dec(c.body.str("available_bonus_amount")).min(store.balance(me.id, "bonus")).max(BigDecimal.ZERO)
            val total = options.fold(BigDecimal.ZERO) { a, o -> a + dec(o.price) }
            val tx = PromoTx(store.newId(), p.id, me.id, promos, (total - bonus).max(BigDecimal.ZERO)).also { store.promoTxs[it.id] = it }
            if (bonus.signum() > 0) store.addTxn(me.id, "bonus", bonus.negate(), 1, promoTxId = tx.id)
            ok(mapOf("transaction_id" to tx.id))
        }
        get("$v/product/(\\d+)/promo/transaction") { c ->
            c.myProduct(); ok(mapOf("transaction_id" to store.promoTxs.values.lastOrNull { it.productId == c.id() && it.status == "new" }?.id))
        }
        post("$v/product/promo/cancel") { c -> promoTx(c, c.body.int("transaction_id")).status = "cancelled"; ok() }
        post("$v/product/promo/(\\d+)/payment") { c ->
            val tx = promoTx(c, c.id())
            if (c.body.obj("card")?.str("id")?.let { id -> c.me().cards.any { it.id == id } } != true) check(listOf("card" to "Choose a card"))
            tx.paymentStarted = true; ok(mapOf("confirmation_url" to "${store.baseUrl}pay/promo/${tx.id}"))
        }
        post("$v/payments/widget/purchase/promo") { c -> promoTx(c, c.body.int("order_id")).paymentStarted = true; ok(mapOf("confirmation_url" to "${store.baseUrl}pay/promo/${c.body.int("order_id")}")) }
        get("$v/product/promo/(\\d+)/payment-status") { c -> ok(paymentStatus(promoTx(c, c.id(), open = false).status == "paid")) }
        post("$v/product/promo/autorenew/(\\d+)") { c ->
            val promo = store.promos.firstOrNull { it.id == c.id() && store.products[it.productId]?.ownerId == c.me().id } ?: refuse("No such promotion", 404)
            promo.autorenew = !promo.autorenew; ok(mapOf("autorenew" to promo.autorenew))
        }
        post("$v/product/promo/gift/first_products") { c ->
            val me = c.me(); if (me.giftsLeft <= 0) refuse("No gifts left")
            me.giftActive = true; me.giftEndAt = now() + store.seed["promoGifts"].asJsonObject["days"].asInt * DAY
            ok(mapOf("promo_gift_id" to me.id))
        }
        post("$v/product/(\\d+)/promo/create-gift") { c ->
            val me = c.me(); val p = c.myProduct()
            if (!me.giftActive || me.giftsLeft <= 0 || (me.giftEndAt ?: 0) < now()) refuse("No gifts left")
            me.giftsLeft--
            val promos = store.giftOptions().map { Promo(store.newId(), p.id, it, false).also { pr -> store.promos += pr } }
            val tx = PromoTx(store.newId(), p.id, me.id, promos, BigDecimal.ZERO).also { store.promoTxs[it.id] = it; it.status = "paid" }
            promos.forEach { store.activate(it) }; ok(mapOf("transaction_id" to tx.id))
        }
        post("$v/deals/(\\d+)/(confirm|decline)") { c ->
            val deal = store.deals[c.id()]?.takeIf { store.products[it.productId]?.ownerId == c.me().id && it.state == "pending" } ?: refuse("No such deal", 404)
            deal.state = if (c.params[1] == "confirm") "confirmed" else "declined"; ok()
        }
        post("$v/invoice/create") { c ->
            val amount = dec(c.body.str("amount"))
            check(listOfNotNull(("amount" to "Enter an amount").takeIf { amount.signum() <= 0 }))
            ok(mapOf("invoice_id" to Invoice(store.newId(), c.me().id, amount).also { store.invoices[it.id] = it }.id))
        }
        post("$v/invoice/(\\d+)/purchase") { c ->
            val inv = store.invoices[c.id()]?.takeIf { it.userId == c.me().id && !it.paid } ?: refuse("No such invoice", 404)
            if (c.body.str("widget_data") == null && c.me().cards.none { it.id == c.body.str("card_id") }) check(listOf("card" to "Choose a card"))
            inv.purchaseStarted = true; ok(mapOf("confirmation_url" to "${store.baseUrl}pay/invoice/${inv.id}"))
        }
        get("$v/invoice/(\\d+)/payment-status") { c -> ok(paymentStatus(store.invoices[c.id()]?.takeIf { it.userId == c.me().id }?.paid ?: refuse("No such invoice", 404))) }
    }

    // ---- helpers of the routes

    private fun settings(c: Call, off: MutableSet<Int>): MockResponse {
        c.body["enable"]?.asJsonArray?.forEach { off -= it.asInt }
        c.body["disable"]?.asJsonArray?.forEach { off += it.asInt }
        return ok()
    }

    private fun subscriptionOf(c: Call, me: User) = Subscription(store.newId(), me.id, c.body.str("search_term")?.ifBlank { null },
        c.body.int("category_id")?.takeIf { it > 0 }, c.body.int("smartcat_id")?.takeIf { it > 0 },
        c.body["filters"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject.let { f -> f.str("name")!! to f.str("value").orEmpty() } }.orEmpty())

    private fun sameSearch(c: Call): Subscription? {
        val wanted = subscriptionOf(c, c.me())
        return store.subscriptions.values.firstOrNull { it.userId == wanted.userId && it.searchTerm == wanted.searchTerm &&
            it.categoryId == wanted.categoryId && it.smartcatId == wanted.smartcatId && it.filters.toSet() == wanted.filters.toSet() }
    }

    private fun track(type: String?, products: List<JsonObject>): MockResponse {
        products.mapNotNull { it.int("id") }.forEach { store.events += StatEvent(it, type.orEmpty(), now()) }
        return MockResponse()
    }

    private fun promoTx(c: Call, id: Int?, open: Boolean = true): PromoTx =
        store.promoTxs[id]?.takeIf { it.userId == c.me().id && (!open || it.status == "new") } ?: refuse("No such promotion payment", 404)

    /**
     * The thumbnail URL gives the full image here, because the files route ignores the query,
     * unlike the backend's thumbnails.
     */
    private fun photoJson(p: Photo) = mapOf("id" to p.id, "url" to store.fileUrl(p.id) + "?v=${p.bytes.size}", "thumbnail_url" to store.fileUrl(p.id) + "?thumbnail=1")

    private fun sessionPhotos(c: Call) = c.body["photo_ids"]?.asJsonArray?.mapNotNull { store.photos[it.asInt] }.orEmpty()
        .filter { it.session == c.body.str("upload_session_id") }

    private fun orderErrors(c: Call, p: Product): List<Pair<String?, String>> {
        val b = c.body; val delivery = b.int("delivery_option")
        return listOfNotNull(
            (null to "You cannot buy your own product").takeIf { p.ownerId == c.me().id },
            (null to "This product is not for sale").takeIf { p.state != "active" },
            ("first_name" to "Enter your name").takeIf { b.str("first_name").isNullOrBlank() },
            ("last_name" to "Enter your last name").takeIf { b.str("last_name").isNullOrBlank() },
            ("phone" to "Enter a phone number").takeIf { digits(b.str("phone").orEmpty()).length != 12 },
            ("delivery_option" to "Choose a delivery").takeIf { store.deliveryOptions().none { it.int("value") == delivery } },
            ("payment_option" to "Choose a payment").takeIf { store.paymentOptions().none { it.int("value") == b.int("payment_option") } },
            ("city" to "Choose a city").takeIf { delivery != 0 && b.obj("city") == null },
            ("warehouse" to "Choose a warehouse").takeIf { delivery != 0 && b.int("address_type") != 2 && b.obj("warehouse") == null },
            ("street" to "Choose a street").takeIf { delivery != 0 && b.int("address_type") == 2 && b.obj("street") == null })
    }

    /** Parts of a multipart/form-data body: name -> (bytes, content type of a file part or null). */
    private fun multipart(c: Call): Map<String, Pair<ByteArray, String?>> {
        val boundary = c.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
        val text = String(c.bodyBytes, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n"); val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1)
                ?: "image/png".takeIf { "filename=" in head }
            name to (content.toByteArray(Charsets.ISO_8859_1) to type)
        }
    }

    companion object {
        /** Leading zero bits that the sign-in proof of work must reach. */
        const val POW_COMPLEXITY = 8
        val DELIVERY_NAMES = mapOf(0 to "pickup", 1 to "nova_poshta", 2 to "justin", 3 to "none", 4 to "ukrposhta", 8 to "ukrposhta_standard", 10 to "meest")
    }
}
