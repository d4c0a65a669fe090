// Stand-in for the marketplace backend's data: an in-memory store of users, sessions, categories,
// products, photos, favorites, saved searches, orders, cards, balances, promotions, reviews and the
// other records that the app reads through BackendServer. It is seeded from resources/stubs/server/
// seed.json; what the app posts changes it, and later reads show the change.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * Keeps the marketplace's records in linked maps and lists that load fills once from seed.json at
 * construction, and that later calls read and change, with new ids drawn from one counter that
 * starts above 1000. Seeded users and products get solid-colour PNG photos, and seeded products
 * with vipDays get an active VIP promo. find merges a Query with its smart category, then keeps
 * active products in the category's subtree whose name or description has every word and that
 * match each filter name by any of its values. Balances are sums of Txn amounts. checkPow removes
 * its prefix, so each prefix listed in powPrefixes passes once.
 */
const val DAY = 24 * 60 * 60 * 1000L
fun now() = System.currentTimeMillis()
fun dec(s: String?) = s?.toBigDecimalOrNull() ?: BigDecimal.ZERO
fun BigDecimal.text(): String = setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** Order states as the app reads them (com.example.orderapi.models.OrderState ids). */
object OrderStatus {
    const val NEW = 0; const val CANCELLED_BY_BUYER = 1; const val CANCELLED_BY_SELLER = 2; const val APPROVED = 3
    const val SENT = 4; const val DELIVERED = 5; const val RECEIVED = 6; const val PAID = 7
    val titles = mapOf(NEW to "New", CANCELLED_BY_BUYER to "Cancelled by the buyer", CANCELLED_BY_SELLER to "Cancelled by the seller",
        APPROVED to "Approved", SENT to "Sent", DELIVERED to "Delivered", RECEIVED to "Received", PAID to "Paid")
}

class User(val id: Int, var firstName: String, var lastName: String, var phone: String) {
    var email: String? = null; var emailVerified = false; var username = "user$id"; var regionId: Int? = null
    var photoId: Int? = null; var rating: String? = null; var lang = "uk"; var dateJoined = now(); var lastVisit: Long? = null
    var deleted = false; var primaryCardId: String? = null; var giftsLeft = 0; var giftEndAt: Long? = null; var giftActive = false
    val social = mutableListOf<Social>(); val cards = mutableListOf<Card>(); val favorites = linkedSetOf<Int>()
    val notifications = linkedMapOf<String, BooleanArray>()          // fieldName -> [email, phone]
    val deliveryOff = mutableSetOf<Int>(); val paymentOff = mutableSetOf<Int>()
    val deliveryInfo = mutableMapOf<String, JsonObject>()            // provider -> last form the user sent
    val pushTokens = mutableListOf<JsonObject>()
}
class Social(val id: Int, val provider: String, val token: String)
class Card(val id: String, val mask: String, var verified: Boolean = false) { var code: String? = null; var confirmed = false }
class Category(val id: Int, val parentId: Int?, val title: String, val titleUk: String, val adult: Boolean)
class Region(val id: Int, val name: String, val nameUk: String, val nameF2: String, val areaName: String?)
class Photo(val id: Int, val session: String, var bytes: ByteArray, val type: String) { var deleted = false }
class Product(val id: Int, val ownerId: Int) {
    var categoryId = 0; var name = ""; var description: String? = null; var price: String? = null; var oldPrice: String? = null
    var currency = 0; var regionId: Int? = null; var condition = 0; var sellingOptions = listOf<Int>(); var quantity = 1
    var attributes = JsonObject(); val photos = mutableListOf<Int>(); var state = "active"; var soldType: Int? = null
    var soldPlace: String? = null; var createdAt = now(); var updatedAt = now(); var moderationComments = listOf<String>()
    var weight: String? = null
}
class PromoOption(val id: Int, val name: String, val type: String, val duration: Int, val extra: Int?, val price: String, val isDefault: Boolean)
class Promo(val id: Int, val productId: Int, val option: PromoOption, var autorenew: Boolean) {
    var activated = false; var startAt: Long? = null; var endAt: Long? = null
    val active get() = activated && (endAt ?: 0) > now()
}
class PromoTx(val id: Int, val productId: Int, val userId: Int, val promos: List<Promo>, val price: BigDecimal) {
    var status = "new"; var paymentStarted = false        // new | paid | cancelled
}
class Order(val id: Int, val productId: Int, val buyerId: Int, val sellerId: Int, val quantity: Int, val delivery: Int,
            val payment: Int, val unitPrice: BigDecimal, val deliveryPrice: BigDecimal, val form: JsonObject) {
    val createdAt = now(); var status = OrderStatus.NEW; var cancelReason: Int? = null; var cancelText: String? = null
    var paymentStarted = false; var paid = false; var approvedAt: Long? = null; var creditedAt: Long? = null
    var intDocNumber: String? = null; var sellerForm: JsonObject? = null
    val price get() = unitPrice.multiply(BigDecimal(quantity))
}
class Review(val id: Int, val orderId: Int, val fromId: Int, val toId: Int, val rating: Int, val text: String, val kind: String) { val createdAt = now() }
class Subscription(val id: Int, val userId: Int, val searchTerm: String?, val categoryId: Int?, val smartcatId: Int?, val filters: List<Pair<String, String>>) {
    var seenAt = now()
}
class Invoice(val id: Int, val userId: Int, val amount: BigDecimal) { var purchaseStarted = false; var paid = false }
class Txn(val id: Int, val userId: Int, val balance: String, val amount: BigDecimal, val after: BigDecimal, val type: Int,
          val orderId: Int? = null, val invoiceId: Int? = null, val promoTxId: Int? = null) { val createdAt = now() }
class Deal(val id: Int, val productId: Int, val buyerId: Int) { var state = "pending" }
class StatEvent(val productId: Int, val type: String, val time: Long)
class Complaint(val body: JsonObject, val userId: Int?)

class Store(val seed: JsonObject = JsonParser.parseString(resource("seed.json")).asJsonObject) {
    var baseUrl = "http://127.0.0.1/"
    var appLatest = seed["appVersion"].asJsonObject["latest"].asString
    var appMinSupported = seed["appVersion"].asJsonObject["minSupported"].asString
    var categoriesVersion = seed["categoriesVersion"].asString
    val users = linkedMapOf<Int, User>(); val sessions = linkedMapOf<String, Int>()
    val categories = linkedMapOf<Int, Category>(); val regions = linkedMapOf<Int, Region>()
    val products = linkedMapOf<Int, Product>(); val photos = linkedMapOf<Int, Photo>()
    val promoOptions = linkedMapOf<Int, PromoOption>(); val promos = mutableListOf<Promo>(); val promoTxs = linkedMapOf<Int, PromoTx>()
    val orders = linkedMapOf<Int, Order>(); val reviews = mutableListOf<Review>(); val subscriptions = linkedMapOf<Int, Subscription>()
    val invoices = linkedMapOf<Int, Invoice>(); val txns = mutableListOf<Txn>(); val deals = linkedMapOf<Int, Deal>()
    val events = mutableListOf<StatEvent>(); val complaints = mutableListOf<Complaint>(); val appFeedback = mutableListOf<JsonObject>()
    val notificationMarks = mutableListOf<JsonObject>()
    /** Confirmation codes sent by SMS, by phone number (registration, login, phone change) or card id. */
    val smsCodes = linkedMapOf<String, String>()
    val powPrefixes = mutableSetOf<String>()
    /** Photo order of an upload session, as the app last sent it (photo/update). */
    val sessionOrder = mutableMapOf<String, List<Int>>()
    private var nextId = 1000
    fun newId() = ++nextId

    init { load() }

    private fun load() {
        seed["categories"].asJsonArray.map { it.asJsonObject }.forEach {
            categories[it["id"].asInt] = Category(it["id"].asInt, it.int("parentId"), it.str("title")!!, it.str("titleUk")!!, it.bool("adult"))
        }
        seed["regions"].asJsonArray.map { it.asJsonObject }.forEach {
            regions[it["id"].asInt] = Region(it["id"].asInt, it.str("name")!!, it.str("nameUk")!!, it.str("nameF2")!!, it.str("areaName"))
        }
        seed["promoOptions"].asJsonArray.map { it.asJsonObject }.forEach {
            promoOptions[it["id"].asInt] = PromoOption(it["id"].asInt, it.str("name")!!, it.str("promoType")!!, it["duration"].asInt,
                it.int("extraDuration"), it.str("price")!!, it.bool("isDefault"))
        }
        val gifts = seed["promoGifts"].asJsonObject
        seed["users"].asJsonArray.map { it.asJsonObject }.forEach {
            val u = User(it["id"].asInt, it.str("firstName")!!, it.str("lastName")!!, it.str("phone")!!)
            u.email = it.str("email"); u.emailVerified = u.email != null; u.username = it.str("username") ?: u.username
            u.regionId = it.int("regionId"); u.rating = it.str("rating"); u.dateJoined = now() - (it.int("daysOnSite") ?: 0) * DAY
            u.lastVisit = it.int("lastVisitHoursAgo")?.let { h -> now() - h * DAY / 24 }
            u.photoId = it.str("photoColor")?.let { c -> addPhoto("seed", image(c)).id }
            u.giftsLeft = gifts["amount"].asInt
            users[u.id] = u
        }
        seed["products"].asJsonArray.map { it.asJsonObject }.forEach {
            val p = Product(it["id"].asInt, it["ownerId"].asInt)
            p.categoryId = it["categoryId"].asInt; p.name = it.str("name")!!; p.description = it.str("description")
            p.price = it.str("price"); p.oldPrice = it.str("oldPrice"); p.regionId = it.int("regionId"); p.condition = it.int("condition") ?: 0
            p.attributes = it["attributes"]?.asJsonObject ?: JsonObject(); p.createdAt = now() - (it.int("daysAgo") ?: 0) * DAY
            p.updatedAt = p.createdAt
            it["photoColors"]?.asJsonArray?.forEach { c -> p.photos += addPhoto("seed", image(c.asString)).id }
            products[p.id] = p
            it.int("vipDays")?.let { days -> activate(Promo(newId(), p.id, promoOptions.values.first { o -> o.type == "vip" }, false).also { promos += it }, days) }
        }
        seed["deals"].asJsonArray.map { it.asJsonObject }.forEach { deals[it["id"].asInt] = Deal(it["id"].asInt, it["productId"].asInt, it["buyerId"].asInt) }
    }

    // ---- users and sessions

    fun login(userId: Int): String = UUID.randomUUID().toString().also { sessions[it] = userId; users[userId]!!.lastVisit = now() }
    fun userByToken(token: String?): User? = sessions[token]?.let { users[it] }?.takeIf { !it.deleted }
    fun userByPhone(phone: String): User? = users.values.firstOrNull { !it.deleted && digits(it.phone) == digits(phone) }
    /**
     * The names that Google and Facebook give for a sign-in's credential ("provider:credential"), as the backend asks them;
     * a credential that no account was set for is named after its provider.
     */
    val socialNames = linkedMapOf<String, String>()
    fun socialName(provider: String, credential: String) = socialNames["$provider:$credential"] ?: (provider.replaceFirstChar { it.uppercase() } + " user")
    fun createUser(name: String, phone: String): User = User(newId(), name.substringBefore(' '), name.substringAfter(' ', ""), phone).also {
        it.giftsLeft = seed["promoGifts"].asJsonObject["amount"].asInt; users[it.id] = it
    }
    /** Codes are kept by the phone's digits, or by the card id for card checks. */
    fun codeKey(key: String) = if (key.any { it.isLetter() }) key else digits(key)
    fun sendCode(key: String): String = (1000 + Random.nextInt(9000)).toString().also { smsCodes[codeKey(key)] = it }
    fun checkCode(key: String, code: String?) = code != null && smsCodes[codeKey(key)] == code
    fun photoUrl(u: User) = u.photoId?.let { fileUrl(it) } ?: ""
    fun rating(u: User): String? = reviews.filter { it.toId == u.id }.takeIf { it.isNotEmpty() }
        ?.let { r -> BigDecimal(r.sumOf { it.rating }).divide(BigDecimal(r.size), 1, RoundingMode.HALF_UP).toPlainString() } ?: u.rating

    /** Proof of work as the app's PowerAuthUtil makes it: SHA-256(prefix + nonce) starts with `complexity` zero bits. */
    fun checkPow(prefix: String?, nonce: String?, complexity: Int): Boolean {
        if (prefix == null || nonce == null || !powPrefixes.remove(prefix) || nonce.length % 2 != 0) return false
        val hash = MessageDigest.getInstance("SHA-256").digest(prefix.toByteArray() + nonce.chunked(2).map { it.toInt(16).toByte() })
        return (0 until complexity).all { bit -> hash[bit / 8].toInt() and (0x80 shr (bit % 8)) == 0 }
    }

    // ---- photos and files

    fun addPhoto(session: String, bytes: ByteArray, type: String = "image/png") = Photo(newId(), session, bytes, type).also { photos[it.id] = it }
    fun fileUrl(id: Int) = "${baseUrl}files/$id"
    fun image(color: String): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { this.color = Color.decode(color); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
    fun rotate(photo: Photo) {
        val src = ImageIO.read(photo.bytes.inputStream()) ?: return
        val dst = BufferedImage(src.height, src.width, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until src.width) for (y in 0 until src.height) dst.setRGB(src.height - 1 - y, x, src.getRGB(x, y))
        photo.bytes = ByteArrayOutputStream().also { ImageIO.write(dst, "png", it) }.toByteArray()
    }

    // ---- categories and catalog

    fun subtree(id: Int): Set<Int> = setOf(id) + categories.values.filter { it.parentId == id }.flatMap { subtree(it.id) }
    fun path(id: Int): List<Int> = categories[id]?.let { c -> (c.parentId?.let { path(it) } ?: emptyList()) + c.id } ?: emptyList()
    fun isTop(p: Product) = promos.any { it.productId == p.id && it.option.type == "top" && it.active }
    fun isVip(p: Product) = promos.any { it.productId == p.id && it.option.type == "vip" && it.active }

    class Query(val categoryId: Int? = null, val search: String? = null, val filters: List<Pair<String, String>> = emptyList(),
                val smartcatId: Int? = null, val ownerId: Int? = null, val sort: String? = null)

    fun smartcat(id: Int?) = (seed["smartcats"].asJsonArray.map { it.asJsonObject } + searchSmartcats.values).firstOrNull { it.int("id") == id }

    /** The smart categories kept for saved searches made without one, by subscription: the search's category, words and filters. */
    val searchSmartcats = linkedMapOf<Int, JsonObject>()
    fun smartcatOf(s: Subscription): JsonObject = searchSmartcats.getOrPut(s.id) {
        JsonObject().apply {
            addProperty("id", newId())
            addProperty("name", listOfNotNull(s.searchTerm, s.categoryId?.let { categories[it]?.title }).joinToString(", ").ifEmpty { "All products" })
            s.categoryId?.let { addProperty("categoryId", it) }
            s.searchTerm?.let { addProperty("searchText", it) }
            add("filters", JsonArray().apply { s.filters.forEach { (n, v) -> add(JsonObject().apply { addProperty("name", n); addProperty("value", v) }) } })
        }
    }

    fun find(q: Query, ignoreCategory: Boolean = false): List<Product> {
        val smart = smartcat(q.smartcatId)
        // In a smart category, the root (all categories) stands for the smart category's own.
        val category = q.categoryId?.takeIf { smart == null || categories[it]?.parentId != null } ?: smart?.int("categoryId")
        val filters = q.filters + smart?.get("filters")?.asJsonArray?.map { it.asJsonObject.let { f -> f.str("name")!! to f.str("value").orEmpty() } }.orEmpty()
        val words = listOfNotNull(q.search, smart?.str("searchText")).flatMap { it.lowercase().split(" ") }.filter { it.isNotBlank() }
        val found = products.values.filter { p ->
            p.state == "active" && (q.ownerId == null || p.ownerId == q.ownerId) &&
                (ignoreCategory || category == null || p.categoryId in subtree(category)) &&
                words.all { w -> p.name.lowercase().contains(w) || p.description.orEmpty().lowercase().contains(w) } &&
                filters.groupBy({ it.first }, { it.second }).all { (name, values) -> values.any { matches(p, name, it) } }
        }
        return when (q.sort) {
            "price" -> found.sortedBy { dec(it.price) }
            "price_desc" -> found.sortedByDescending { dec(it.price) }
            else -> found.sortedByDescending { it.updatedAt }
        }
    }

    private fun matches(p: Product, name: String, value: String): Boolean = when {
        name == "price__gte" -> value.isBlank() || dec(p.price) >= dec(value)
        name == "price__lte" -> value.isBlank() || dec(p.price) <= dec(value)
        name == "region" || name == "region_id" -> value.isBlank() || p.regionId?.toString() == value
        name.startsWith("attr") -> {
            val attr = p.attributes[name.filter { it.isDigit() }]
            attr != null && (if (attr.isJsonArray) attr.asJsonArray.any { it.asString == value } else attr.asString == value)
        }
        else -> true
    }

    fun attributes(categoryId: Int): List<JsonObject> =
        path(categoryId).reversed().firstNotNullOfOrNull { seed["attributes"].asJsonObject[it.toString()] }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    fun <T> page(list: List<T>, page: Int?, perPage: Int?): List<T> {
        val size = (perPage ?: 20).coerceAtLeast(1); val from = ((page ?: 1) - 1).coerceAtLeast(0) * size
        return if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + size))
    }

    // ---- products of their owner

    fun productFromForm(p: Product, form: JsonObject, lang: String?) {
        p.name = formText(form, "name", lang) ?: p.name; p.description = formText(form, "description", lang) ?: p.description
        p.categoryId = form.int("category_id") ?: p.categoryId; p.condition = form.int("selling_condition") ?: p.condition
        p.sellingOptions = form["selling_options"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: p.sellingOptions
        p.price = form.str("price") ?: p.price; p.currency = form.int("currency") ?: p.currency
        p.regionId = form.int("address_region_id") ?: p.regionId
        p.attributes = JsonObject().also { a -> form.keySet().filter { it.startsWith("attribute_") }.forEach { a.add(it.removePrefix("attribute_"), form[it]) } }
        form.str("upload_session_id")?.let { session ->
            val kept = photos.values.filter { it.session == session && !it.deleted }.map { it.id }
            val order = sessionOrder[session]
            if (kept.isNotEmpty() || order != null) {
                p.photos.clear(); p.photos += order.orEmpty().filter { it in kept } + kept.filter { order == null || it !in order }
            }
        }
        p.updatedAt = now()
    }

    /**
     * A product keeps one name and one description: a form's text in the app's language [lang] (the
     * form's field [key]_uk for "uk", else [key]), or in the other language when that one is blank.
     */
    private fun formText(form: JsonObject, key: String, lang: String?): String? =
        (if (lang == "uk") listOf("${key}_uk", key) else listOf(key, "${key}_uk")).firstNotNullOfOrNull { form.str(it)?.takeIf(String::isNotBlank) }

    /** Field errors of an add or edit form, as (field, message) pairs. */
    fun productErrors(form: JsonObject, needTerms: Boolean, lang: String?): List<Pair<String?, String>> {
        val errors = mutableListOf<Pair<String?, String>>()
        val name = formText(form, "name", lang).orEmpty().trim()
        if (name.length < 3) errors += "name" to "Enter a title of at least 3 characters"
        val category = form.int("category_id")
        if (category == null || categories[category] == null) errors += "category_id" to "Choose a category"
        else if (categories.values.any { it.parentId == category }) errors += "category_id" to "Choose a subcategory"
        val price = form.str("price")
        if (price != null && price.isNotBlank() && price.toBigDecimalOrNull()?.let { it >= BigDecimal.ZERO } != true) errors += "price" to "Enter a valid price"
        if (needTerms && form["is_terms_accepted"]?.asBoolean != true) errors += "is_terms_accepted" to "Accept the rules"
        if (category != null) attributes(category).filter { it.bool("isRequired") && form["attribute_${it["id"].asInt}"] == null }
            .forEach { errors += "attribute_${it["id"].asInt}" to "Fill in ${it.str("title")}" }
        return errors
    }

    fun stateFilter(p: Product, state: String): Boolean = when (state) {
        "active" -> p.state == "active"
        "refresh" -> p.state == "active" && now() - p.updatedAt > 7 * DAY
        "deactivated" -> p.state == "hidden"
        "sold" -> p.state == "sold"
        "moderation" -> p.state == "moderation" || p.state == "declined"
        "archive" -> p.state == "deleted"
        else -> false
    }

    // ---- promotions and payments

    fun activate(promo: Promo, days: Int? = null) {
        promo.activated = true; promo.startAt = now()
        promo.endAt = now() + (days ?: (promo.option.duration + (promo.option.extra ?: 0))) * DAY
    }
    /** A promo gift gives a product the first TOP and the first VIP package. */
    fun giftOptions() = listOfNotNull(promoOptions.values.firstOrNull { it.type == "top" }, promoOptions.values.firstOrNull { it.type == "vip" })
    fun markPromoPaid(txId: Int) { promoTxs[txId]!!.also { it.status = "paid" }.promos.forEach { activate(it) } }
    fun markOrderPaid(orderId: Int) { orders[orderId]!!.also { it.paid = true; if (it.status == OrderStatus.NEW) it.status = OrderStatus.PAID } }
    fun markInvoicePaid(invoiceId: Int) {
        val inv = invoices[invoiceId]!!; if (inv.paid) return
        inv.paid = true; addTxn(inv.userId, "order_commission", inv.amount, 2, invoiceId = inv.id)
    }
    fun balance(userId: Int, type: String): BigDecimal = txns.filter { it.userId == userId && it.balance == type }.fold(BigDecimal.ZERO) { a, t -> a + t.amount }
    fun addTxn(userId: Int, balance: String, amount: BigDecimal, type: Int, orderId: Int? = null, invoiceId: Int? = null, promoTxId: Int? = null) =
        Txn(newId(), userId, balance, amount, balance(userId, balance) + amount, type, orderId, invoiceId, promoTxId).also { txns += it }

    fun commission(price: BigDecimal): BigDecimal {
        val cfg = seed["siteConfig"].asJsonObject
        return price.multiply(dec(cfg.str("defaultCommissionPercentage"))).divide(BigDecimal(100))
            .max(dec(cfg.str("minCommissionLocal"))).min(dec(cfg.str("maxCommissionLocal"))).min(price)
    }
    fun deliveryOptions(): List<JsonObject> = seed["deliveryOptions"].asJsonArray.map { it.asJsonObject }
    fun paymentOptions(): List<JsonObject> = seed["paymentOptions"].asJsonArray.map { it.asJsonObject }

    // ---- statistics

    fun stats(productId: Int, types: List<String>, since: Long = 0): JsonObject = JsonObject().also { o ->
        types.forEach { t -> o.addProperty(t, events.count { it.productId == productId && it.type == t && it.time >= since }) }
    }
}

fun resource(name: String): String =
    Store::class.java.classLoader.getResource("stubs/server/$name")!!.readText()
fun digits(s: String) = s.filter { it.isDigit() }
fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(k: String): Int? = str(k)?.toBigDecimalOrNull()?.toInt()
fun JsonObject.bool(k: String): Boolean = get(k)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }
fun toJson(v: Any?): JsonElement = when (v) {
    null -> com.google.gson.JsonNull.INSTANCE
    is JsonElement -> v
    is String -> com.google.gson.JsonPrimitive(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), toJson(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    else -> com.google.gson.JsonPrimitive(v.toString())
}
