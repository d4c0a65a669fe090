// Stand-in for the backend's GraphQL endpoint (mobile-api/v1/graphql-json): graphql-java runs the
// app's own query documents against resources/stubs/server/schema.graphqls, and the fetchers below
// answer each field from the Store, so every answer has exactly the fields the query asks for.
package stubs.server

import com.google.gson.JsonObject
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.math.BigDecimal

class Graph(private val store: Store) {
    /** The user whose token came with the request being executed (requests run one at a time). */
    var viewer: User? = null

    private val graphQL: GraphQL = run {
        fun scalar(name: String, out: (Any) -> Any) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
            override fun serialize(value: Any): Any = out(value)
            override fun parseValue(input: Any): Any = input
            override fun parseLiteral(input: Any): Any = (input as? graphql.language.StringValue)?.value ?: input.toString()
        }).build()
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(scalar("DateTime") { (it as Number).toLong() })
            .scalar(scalar("Decimal") { if (it is BigDecimal) it.text() else it.toString() })
            .type("Query") { t -> t.dataFetchers(queries().mapValues { (_, f) -> DataFetcher { env -> f(env) } }) }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(resource("schema.graphqls")), wiring)).build()
    }

    fun execute(body: JsonObject, viewer: User?): Map<String, Any?> {
        this.viewer = viewer
        @Suppress("UNCHECKED_CAST")
        val variables = body.obj("variables")?.let { com.google.gson.Gson().fromJson(it, Map::class.java) as Map<String, Any?> } ?: emptyMap()
        val input = ExecutionInput.newExecutionInput().query(body.str("query") ?: "").operationName(body.str("operationName"))
            .variables(variables.mapValues { (_, v) -> ints(v) }).build()
        return graphQL.execute(input).toSpecification()
    }

    // Gson reads every JSON number as Double; the schema's Int arguments want whole numbers.
    private fun ints(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0) v.toInt() else v
        is Map<*, *> -> v.mapValues { ints(it.value) }
        is List<*> -> v.map { ints(it) }
        else -> v
    }

    private fun DataFetchingEnvironment.int(name: String): Int? = getArgument<Any?>(name)?.let { (it as Number).toInt() }
    private fun DataFetchingEnvironment.str(name: String): String? = getArgument<Any?>(name)?.toString()
    @Suppress("UNCHECKED_CAST")
    private fun DataFetchingEnvironment.filters(): List<Pair<String, String>> =
        (getArgument<Any?>("filters") as? List<Map<String, Any?>>).orEmpty().map { it["name"].toString() to it["value"].toString() }
    private fun DataFetchingEnvironment.query(ownerId: Int? = null) = Store.Query(int("categoryId"), str("searchText")?.ifBlank { null },
        filters(), int("smartcatId")?.takeIf { it != 0 }, ownerId ?: int("ownerId"), str("sort"))
    private fun <T> DataFetchingEnvironment.page(list: List<T>) = store.page(list, int("page"), int("perPage") ?: int("productsPerPage"))

    private fun queries(): Map<String, (DataFetchingEnvironment) -> Any?> = mapOf(
        // The root (1, all categories) heads every category's path and is not listed itself.
        "allCategories" to { _ -> mapOf("version" to store.categoriesVersion, "categories" to store.categories.values.filter { it.parentId != null }.map { category(it) }) },
        "recommendedCategories" to { env ->
            val words = env.str("productName").orEmpty().lowercase().split(" ").filter { it.length > 2 }
            val byProducts = store.products.values.filter { p -> words.any { p.name.lowercase().contains(it) } }.map { it.categoryId }
            val byTitle = store.categories.values.filter { c -> words.any { c.title.lowercase().contains(it.trimEnd('s')) } }.map { it.id }
            (byProducts + byTitle).distinct().mapNotNull { store.categories[it] }.map { category(it) }
        },
        "authUser" to { _ -> viewer?.let { authUser(it) } },
        // The seller's cabinet banners: commission while they sell, a warning when most of their orders end cancelled by them.
        "cabinetBanners" to { _ -> viewer?.let { me ->
            val sold = store.orders.values.filter { it.sellerId == me.id }
            val cancelled = sold.count { it.status == OrderStatus.CANCELLED_BY_SELLER }
            listOfNotNull("commission".takeIf { store.products.values.any { it.ownerId == me.id && it.state == "active" } },
                when { sold.isEmpty() -> null; cancelled * 4 >= sold.size * 3 -> "low_orders_success_rate_hard"; cancelled * 2 >= sold.size -> "low_orders_success_rate"; else -> null })
        } },
        "user" to { env -> store.users[env.int("id_")]?.let { user(it) } },
        "reviewsCounts" to { env -> mapOf("all" to store.reviews.count { it.toId == env.int("userId") }) },
        "reviews" to { env ->
            val type = env.str("ratingType")
            // "good" is the app's tab of good and neutral reviews (3 stars and up).
            val list = store.reviews.filter { it.toId == env.int("userId") && (type == "good" && it.rating >= 3 || type == "bad" && it.rating < 3 || type == "all" || type == null) }
            mapOf("nodes" to env.page(list.reversed()).map { r ->
                mapOf("id" to r.id, "rating" to r.rating, "text" to r.text, "kind" to r.kind, "createdAt" to r.createdAt, "fromUser" to user(store.users[r.fromId]!!))
            })
        },
        "product" to { env -> store.products[env.int("id_")]?.takeIf { it.state != "deleted" }?.let { product(it) } },
        "catalogProducts" to { env -> catalog(env, store.find(env.query())) },
        "smartcatProducts" to { env -> catalog(env, store.find(env.query())) },
        "favoriteProducts" to { env -> catalog(env, viewer?.favorites?.reversed()?.mapNotNull { store.products[it] }?.filter { it.state != "deleted" }.orEmpty()) },
        "relatedProducts" to { env ->
            val p = store.products[env.int("productId")]
            mapOf("nodes" to env.page(store.find(Store.Query(p?.categoryId)).filter { it.id != p?.id }).map { mapOf("product" to product(it)) })
        },
        "topProducts" to { env ->
            mapOf("seed" to (env.str("seed")?.ifBlank { null } ?: store.newId().toString()),
                "nodes" to env.page(store.find(env.query()).filter { store.isTop(it) }).map { product(it) })
        },
        "vipProducts" to { env -> mapOf("url" to "${store.baseUrl}vip", "nodes" to env.page(store.find(Store.Query()).filter { store.isVip(it) }).map { product(it) }) },
        "newProducts" to { env ->
            mapOf("pageInfo" to mapOf("randomSeed" to (env.str("randomSeed") ?: store.newId().toString())),
                "nodes" to env.page(store.find(Store.Query())).map { product(it) })
        },
        "customProductsBlocks" to { env ->
            store.seed["customBlocks"].asJsonArray.map { it.asJsonObject }.map { b ->
                val q = Store.Query(b.int("categoryId"), smartcatId = b.int("smartcatId"))
                mapOf("blockId" to b.int("blockId"), "blockHeader" to b.str("blockHeader"), "blockType" to b.int("blockType"),
                    "smartcatId" to b.int("smartcatId"), "url" to "${store.baseUrl}c${b.int("categoryId") ?: store.smartcat(b.int("smartcatId"))?.int("categoryId")}",
                    "blockProducts" to mapOf("nodes" to store.page(store.find(q), 1, env.int("productsPerPage")).map { product(it) }))
            }
        },
        "banners" to { _ ->
            store.seed["banners"].asJsonArray.map { it.asJsonObject }.mapIndexed { i, b ->
                mapOf("title" to b.str("title"), "url" to b.str("url"), "imageUrl" to "${store.baseUrl}banners/$i")
            }
        },
        "catalogFilters" to { env -> catalogFilters(env) },
        "smartcat" to { env -> store.smartcat(env.int("id"))?.let { mapOf("name" to it.str("name")) } },
        "smartcatSubscriptions" to { env ->
            val mine = store.subscriptions.values.filter { it.userId == viewer?.id }.reversed()
            mapOf("nodes" to env.page(mine).map { s -> subscription(s) })
        },
        "smartcatSubscriptionNewProducts" to { env ->
            val s = store.subscriptions[env.int("subscriptionId")]
            val fresh = s?.let { newFor(it) }.orEmpty()
            s?.seenAt = now()
            mapOf("products" to fresh.map { p -> mapOf("thumbnailUrl" to p.photos.firstOrNull()?.let { store.fileUrl(it) }) })
        },
        "authUserProducts" to { env ->
            val state = env.str("state") ?: "active"
            val mine = store.products.values.filter { it.ownerId == viewer?.id && store.stateFilter(it, state) }.sortedByDescending { it.updatedAt }
            mapOf("nodes" to env.page(mine).map { authProductItem(it) })
        },
        "authUserProduct" to { env -> store.products[env.int("id")]?.takeIf { it.ownerId == viewer?.id }?.let { authProductItem(it) } },
        "authUserProductsCounts" to { _ ->
            listOf("active", "moderation", "deactivated", "sold", "refresh").associateWith { s ->
                store.products.values.count { it.ownerId == viewer?.id && store.stateFilter(it, s) }
            }
        },
        "canProductBePromoted" to { env -> store.products[env.int("productId")]?.let { it.state == "active" && it.ownerId == viewer?.id } ?: false },
        "productPromoOptions" to { _ -> store.promoOptions.values.map { promoOption(it) } },
        "promoTransaction" to { env -> store.promoTxs[env.int("transactionId")]?.takeIf { it.userId == viewer?.id }?.let { tx ->
            mapOf("product" to product(store.products[tx.productId]!!), "promos" to tx.promos.map { promo(it) }, "price" to tx.price.text(),
                "canBePaid" to (tx.status == "new"), "canBeCanceled" to (tx.status == "new"))
        } },
        "activatedPromos" to { env -> store.promos.filter { it.productId == env.int("productId") && it.activated }.map { promo(it) } },
        "userPromoGifts" to { _ ->
            viewer?.let { u ->
                listOf(mapOf("isActive" to u.giftActive, "amount" to store.seed["promoGifts"].asJsonObject["amount"].asInt, "amountLeft" to u.giftsLeft,
                    "endAt" to u.giftEndAt, "options" to store.giftOptions().map { promoOption(it) }))
            }.orEmpty()
        },
        "siteConfig" to { _ -> store.seed["siteConfig"].asJsonObject.keySet().associateWith { store.seed["siteConfig"].asJsonObject.str(it) } },
        "authUserOrders" to { env ->
            val role = env.str("userRole")
            val mine = store.orders.values.filter { if (role == "seller") it.sellerId == viewer?.id else it.buyerId == viewer?.id }.reversed()
            mapOf("nodes" to env.page(mine).map { order(it) })
        },
        "authUserOrder" to { env -> store.orders[env.int("id")]?.takeIf { viewer?.id == it.buyerId || viewer?.id == it.sellerId }?.let { order(it) } },
        "orderCancellationReasons" to { env -> store.seed["orderCancellationReasons"].asJsonObject[env.str("userRole") ?: "buyer"].asJsonArray.map { plain(it.asJsonObject) } },
        "buyerDeliveryInfo" to { env -> deliveryInfo(env.str("deliveryOption")) },
        "sellerDeliveryInfo" to { env -> deliveryInfo(env.str("deliveryOption")) },
        "pendingDeals" to { env ->
            val mine = store.deals.values.filter { it.state == "pending" && store.products[it.productId]?.ownerId == viewer?.id }
            val page = env.page(mine)
            mapOf("pageInfo" to mapOf("currentPage" to (env.int("page") ?: 1), "hasNextPage" to (mine.size > (env.int("page") ?: 1) * (env.int("perPage") ?: 20))),
                "nodes" to page.map { d ->
                    val p = store.products[d.productId]!!
                    mapOf("id" to d.id, "commissionPercentage" to store.seed["siteConfig"].asJsonObject.str("defaultCommissionPercentage"),
                        "priceLocal" to dec(p.price).text(), "product" to product(p), "buyer" to user(store.users[d.buyerId]!!))
                })
        },
        "userBalance" to { env -> viewer?.let { u -> balance(u, env.str("balanceType") ?: "order_commission") } },
        "userBalanceTransactions" to { env ->
            val type = env.str("balanceType") ?: "order_commission"
            val mine = store.txns.filter { it.userId == viewer?.id && it.balance == type }.reversed()
            mapOf("pageInfo" to mapOf("currentPage" to (env.int("page") ?: 1), "hasNextPage" to (mine.size > (env.int("page") ?: 1) * (env.int("perPage") ?: 20))),
                "nodes" to env.page(mine).map { txn(it) })
        },
    )

    // ---- views: one map per schema type, holding every field that type declares

    private fun category(c: Category) = mapOf("id" to c.id, "parentId" to c.parentId, "title" to c.title, "titleUk" to c.titleUk,
        "path" to store.path(c.id), "hasChildren" to store.categories.values.any { it.parentId == c.id })

    private fun region(id: Int?) = store.regions[id]?.let { mapOf("id" to it.id, "name" to it.name, "nameUk" to it.nameUk, "nameF2" to it.nameF2) }

    fun user(u: User) = mapOf("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName, "photoUrl" to store.photoUrl(u),
        "lastVisit" to u.lastVisit, "dateJoined" to u.dateJoined, "rating" to store.rating(u), "regionId" to u.regionId, "username" to u.username,
        "productCount" to store.products.values.count { it.ownerId == u.id && it.state == "active" }, "showPhoneNumber" to true, "isChatAllowed" to true)

    private fun authUser(u: User): Map<String, Any?> = user(u) + mapOf("phoneNumber" to u.phone, "email" to u.email, "lang" to u.lang,
        "region" to region(u.regionId), "isEmailVerified" to u.emailVerified, "promBinding" to null,
        "socialAuth" to u.social.map { mapOf("id" to it.id, "provider" to it.provider, "firstName" to u.firstName, "lastName" to u.lastName, "email" to u.email, "photoUrl" to null) },
        "cards" to u.cards.map { card(it) }, "primaryCardId" to u.primaryCardId,
        "notificationSettings" to store.seed["notificationSettings"].asJsonArray.associate { s ->
            val f = s.asJsonObject.str("fieldName")!!; val v = u.notifications[f] ?: booleanArrayOf(true, true)
            f to mapOf("email" to v[0], "phone" to v[1])
        },
        "notificationSettingsList" to store.seed["notificationSettings"].asJsonArray.map { s ->
            val o = s.asJsonObject; val v = u.notifications[o.str("fieldName")] ?: booleanArrayOf(true, true)
            plain(o) + mapOf("email" to v[0], "phone" to v[1])
        })

    fun card(c: Card) = mapOf("id" to c.id, "mask" to c.mask, "source" to "tranzzo", "verified" to c.verified)

    private fun photo(id: Int) = mapOf("url" to store.fileUrl(id), "thumbnailUrl" to store.fileUrl(id) + "?thumbnail=1")

    fun product(p: Product): Map<String, Any?> {
        val owner = store.users[p.ownerId]!!
        val deliveries = store.deliveryOptions().filter { it.int("value") !in owner.deliveryOff }.map { plain(it) + mapOf("oldPrice" to null) }
        val price = p.price?.let { dec(it) }
        return mapOf("id" to p.id, "categoryId" to p.categoryId, "name" to p.name, "price" to price?.text(), "oldPrice" to p.oldPrice,
            "priceCurrency" to listOf("UAH", "USD", "EUR").getOrElse(p.currency) { "UAH" }, "priceLocal" to price?.text(),
            "hasDiscount" to (p.oldPrice != null), "conditionText" to listOf("New", "Used").getOrNull(p.condition), "exchange" to (3 in p.sellingOptions),
            "negotiable" to false, "isAdult" to store.path(p.categoryId).any { store.categories[it]?.adult == true },
            "isFavorite" to viewer?.let { p.id in it.favorites }, "isFree" to (price == null || price.signum() == 0), "isTop" to store.isTop(p),
            "isVip" to store.isVip(p), "isMultiple" to (p.quantity > 1), "isVisible" to (p.state == "active"), "description" to p.description,
            "updatedAt" to p.updatedAt, "slug" to p.name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-'), "signedId" to "signed-${p.id}",
            "shouldShowPhoneNumber" to true, "shouldShowFreeDeliveryBanner" to false, "status" to productStatus(p),
            "conversionInfo" to mapOf("maxEvopayPriceLocal" to 100000, "maxEvopayFormattedPriceLocal" to "100 000",
                "showEvopayUnavailableBlock" to ((price ?: BigDecimal.ZERO) > BigDecimal(100000))),
            "deliveryOptions" to deliveries,
            "deliveryOptionsByPaymentOptions" to store.paymentOptions().filter { it.int("value") !in owner.paymentOff }
                .map { mapOf("paymentOption" to plain(it) + mapOf("deliveryCommission" to null), "deliveryOptions" to deliveries) },
            "region" to region(p.regionId), "photos" to p.photos.map { photo(it) }, "owner" to user(owner),
            "attributes" to p.attributes.entrySet().mapNotNull { (id, v) ->
                val attr = store.attributes(p.categoryId).firstOrNull { it.int("id")?.toString() == id } ?: return@mapNotNull null
                val names = (if (v.isJsonArray) v.asJsonArray.map { it.asString } else listOf(v.asString)).map { value ->
                    attr["values"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("id") == value }?.str("value")
                        ?: (value + attr.str("unit")?.let { " $it" }.orEmpty())
                }
                mapOf("title" to attr.str("title"), "values" to names.map { mapOf("value" to it) })
            })
    }

    private fun productStatus(p: Product) = mapOf("value" to p.state, "title" to when (p.state) {
        "active" -> "Active"; "hidden" -> "Deactivated"; "sold" -> "Sold"; "moderation" -> "On moderation"; "declined" -> "Declined"; else -> "Deleted"
    })

    private fun authProductItem(p: Product): Map<String, Any?> {
        fun latest(type: String) = store.promos.lastOrNull { it.productId == p.id && it.option.type == type && it.activated }?.let { promo(it) }
        return mapOf("product" to product(p), "authProduct" to mapOf(
            "viewCount" to store.events.count { it.productId == p.id && it.type == "view_product" },
            "favoriteCount" to store.users.values.count { p.id in it.favorites },
            "canBeActivated" to (p.state == "hidden"), "statusEnum" to productStatus(p),
            "moderationCommentsV2" to p.moderationComments.map { mapOf("explanation" to it, "link" to null, "linkTitle" to null) },
            "promo" to mapOf("top" to latest("top"), "vip" to latest("vip")),
            "canBeEdited" to (p.state in setOf("active", "hidden", "declined")), "canBeHidden" to (p.state == "active"),
            "canBeDeleted" to (p.state != "deleted"), "canBePromoted" to (p.state == "active"), "canBeMarkedSold" to (p.state == "active"),
            "shouldUpdatedAt" to p.updatedAt + 7 * DAY, "shouldUpdatedAtBeRefreshed" to store.stateFilter(p, "refresh"),
            "statsInfo" to mapOf("showOrders" to store.orders.values.any { it.productId == p.id })))
    }

    private fun promoOption(o: PromoOption) = mapOf("id" to o.id, "name" to o.name, "promoType" to o.type, "duration" to o.duration,
        "extraDuration" to o.extra, "price" to o.price, "isDefault" to o.isDefault)
    private fun promo(pr: Promo) = mapOf("id" to pr.id, "type" to pr.option.type, "isActivated" to pr.active, "startAt" to pr.startAt,
        "endAt" to pr.endAt, "autorenew" to pr.autorenew, "duration" to pr.option.duration, "extraDuration" to pr.option.extra, "price" to pr.option.price)

    private fun catalog(env: DataFetchingEnvironment, list: List<Product>): Map<String, Any?> {
        val sort = env.str("sort") ?: "updated_at"
        return mapOf("nodes" to env.page(list).map { mapOf("product" to product(it)) },
            "sortingList" to listOf("updated_at" to "Newest", "price" to "Cheapest first", "price_desc" to "Most expensive first")
                .map { (v, t) -> mapOf("value" to v, "title" to t, "selected" to (v == sort)) })
    }

    private fun catalogFilters(env: DataFetchingEnvironment): Map<String, Any?> {
        val q = env.query()
        val found = store.find(q)
        val inAnyCategory = store.find(q, ignoreCategory = true)
        val selected = q.filters.toMap()
        // The range offered is that of the products found without the price's own bounds, so a chosen bound stays inside it.
        val prices = store.find(Store.Query(q.categoryId, q.search, q.filters.filter { !it.first.startsWith("price__") }, q.smartcatId))
            .mapNotNull { it.price?.let { p -> dec(p) } }
        val selects = q.categoryId?.let { store.attributes(it) }.orEmpty().filter { it.int("type") in setOf(0, 1) }.mapIndexed { i, a ->
            val name = "attr_${a.int("id")}"
            mapOf("title" to a.str("title"), "name" to name, "filterType" to "multiselect", "position" to i + 1, "label" to null,
                "selected" to (name in selected), "values" to a["values"].asJsonArray.map { it.asJsonObject }.map { v ->
                    mapOf("title" to v.str("value"), "value" to v.str("id"), "selected" to ((name to v.str("id")!!) in q.filters),
                        "count" to store.find(Store.Query(q.categoryId, q.search, q.filters.filter { it.first != name } + (name to v.str("id")!!), q.smartcatId)).size)
                })
        }
        return mapOf("total" to found.size,
            // Only the categories that hold found products, as the backend counts them: a smart category's picker lists these.
            "categoryProductsCount" to store.categories.values.map { c -> c.id to inAnyCategory.count { it.categoryId in store.subtree(c.id) } }
                .filter { it.second > 0 }.map { (id, n) -> mapOf("categoryId" to id, "productCount" to n) },
            // A bound not chosen is the range's own end, as the backend answers it: the app reads a range only with all four.
            "rangeFilters" to listOf(mapOf("title" to "Price", "position" to 0, "label" to null, "name" to "price", "unit" to "UAH",
                "fromValue" to (selected["price__gte"] ?: prices.minOrNull()?.text() ?: "0"), "toValue" to (selected["price__lte"] ?: prices.maxOrNull()?.text() ?: "0"),
                "minValue" to (prices.minOrNull()?.text() ?: "0"), "maxValue" to (prices.maxOrNull()?.text() ?: "0"))),
            "selectFilters" to selects, "groupedSingleValueSelectFilters" to emptyList<Any>(), "singleValueSelectFilters" to emptyList<Any>())
    }

    fun newFor(s: Subscription) = store.find(Store.Query(s.categoryId, s.searchTerm, s.filters, s.smartcatId)).filter { it.createdAt > s.seenAt }

    private fun subscription(s: Subscription): Map<String, Any?> {
        val fresh = newFor(s).isNotEmpty()
        val title = listOfNotNull(s.searchTerm?.ifBlank { null }, s.categoryId?.let { store.categories[it]?.title },
            store.smartcat(s.smartcatId)?.str("name")).joinToString(", ").ifEmpty { "All products" }
        val ranges = s.filters.filter { it.first.endsWith("__gte") || it.first.endsWith("__lte") }
        return mapOf("id" to s.id, "title" to title, "status" to if (fresh) "has_new_products" else "no_new_products",
            "filters" to mapOf("simple" to emptyList<Any>(),
                "range" to ranges.groupBy { it.first.substringBefore("__") }.map { (_, r) ->
                    mapOf("fromValue" to r.firstOrNull { it.first.endsWith("gte") }?.second, "toValue" to r.firstOrNull { it.first.endsWith("lte") }?.second, "unit" to "UAH")
                },
                "select" to (s.filters - ranges.toSet()).groupBy { it.first }.map { (k, v) -> mapOf("filterName" to k, "values" to v.map { it.second }) }))
    }

    fun order(o: Order): Map<String, Any?> {
        val me = viewer?.id
        val commission = store.commission(o.price)
        val prepaid = o.payment == 1
        val delivery = store.deliveryOptions().first { it.int("value") == o.delivery }
        val form = o.form
        val bonus = store.txns.firstOrNull { it.orderId == o.id && it.balance == "bonus" }
        val p = store.products[o.productId]!!
        val payable = o.payment in setOf(1, 2)
        val open = o.status == OrderStatus.NEW || o.status == OrderStatus.PAID
        return mapOf("id" to o.id, "status" to mapOf("value" to o.status, "title" to OrderStatus.titles[o.status]),
            "cancellationReason" to o.cancelReason?.let { r ->
                store.seed["orderCancellationReasons"].asJsonObject.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
                    .firstOrNull { it.int("value") == r }?.let { plain(it) }
            },
            "cancellationReasonText" to o.cancelText, "commissionLocal" to commission.text(),
            "commissionPercentage" to store.seed["siteConfig"].asJsonObject.str("defaultCommissionPercentage"), "incomeLocal" to (o.price - commission).text(),
            "priceLocal" to o.price.text(), "prepaymentLocal" to (if (prepaid) o.price else BigDecimal.ZERO).text(),
            "postpaymentLocal" to (if (prepaid) o.deliveryPrice else o.price + o.deliveryPrice).text(),
            "createdAt" to o.createdAt, "creditedAt" to o.creditedAt, "approveDeadline" to o.createdAt + DAY,
            "sendingDeadline" to (o.approvedAt ?: o.createdAt) + 3 * DAY, "markReceivedDeadline" to o.createdAt + 14 * DAY,
            "deliveryOption" to plain(delivery) + mapOf("oldPrice" to null),
            "paymentOption" to plain(store.paymentOptions().first { it.int("value") == o.payment }) + mapOf("deliveryCommission" to null),
            "product" to mapOf("id" to p.id, "categoryId" to p.categoryId, "signedId" to "signed-${p.id}", "name" to p.name,
                "priceLocal" to o.unitPrice.text(), "quantity" to o.quantity, "weight" to p.weight, "photos" to p.photos.map { photo(it) }),
            "deliveryInfo" to mapOf("firstName" to form.str("first_name").orEmpty(), "lastName" to form.str("last_name"),
                "middleName" to form.str("middle_name"), "phone" to form.str("phone").orEmpty(), "cityName" to form.obj("city")?.str("name"),
                "warehouseName" to form.obj("warehouse")?.str("name"), "streetName" to form.obj("street")?.str("name"),
                "house" to form.str("house"), "flat" to form.str("flat"), "intDocNumber" to o.intDocNumber),
            "bonusInfo" to mapOf("showCanGetBonus" to (prepaid && o.status !in setOf(OrderStatus.RECEIVED, OrderStatus.CANCELLED_BY_BUYER, OrderStatus.CANCELLED_BY_SELLER)),
                "transaction" to bonus?.let { txn(it) }),
            "comment" to form.str("comment").orEmpty(), "buyer" to user(store.users[o.buyerId]!!), "seller" to user(store.users[o.sellerId]!!),
            "canBePaidByAuthUser" to (me == o.buyerId && o.status == OrderStatus.NEW && payable),
            "canBeApprovedByAuthUser" to (me == o.sellerId && (o.status == OrderStatus.PAID || o.status == OrderStatus.NEW && !payable)),
            "canBeCancelledByAuthUser" to ((me == o.buyerId || me == o.sellerId) && open),
            // The order pages mark only a pickup (0) or an order without delivery (3) received; a carrier's parcel is not.
            "canBeMarkedAsReceivedByAuthUser" to (me == o.buyerId && o.delivery in setOf(0, 3) && o.status in setOf(OrderStatus.APPROVED, OrderStatus.SENT, OrderStatus.DELIVERED)),
            "canBeReviewedByAuthUser" to (o.status == OrderStatus.RECEIVED && store.reviews.none { it.orderId == o.id && it.fromId == me }),
            "isOpponentLeftReview" to store.reviews.any { it.orderId == o.id && it.fromId != me })
    }

    private fun deliveryInfo(provider: String?): Map<String, Any?>? {
        val u = viewer ?: return null
        val form = u.deliveryInfo[provider] ?: u.deliveryInfo.values.lastOrNull()
        return mapOf("firstName" to (form?.str("first_name") ?: u.firstName), "lastName" to (form?.str("last_name") ?: u.lastName),
            "middleName" to form?.str("middle_name"), "email" to (form?.str("email") ?: u.email), "phoneNumber" to (form?.str("phone") ?: u.phone),
            "regionId" to form?.obj("city")?.let { c -> store.seed["cities"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("id") == c.str("id") }?.str("regionId") },
            "regionName" to form?.obj("city")?.let { c -> store.seed["cities"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("id") == c.str("id") }?.str("regionName") },
            "cityId" to form?.obj("city")?.str("id"), "cityName" to form?.obj("city")?.str("name"),
            "warehouseId" to form?.obj("warehouse")?.str("id"), "warehouseName" to form?.obj("warehouse")?.str("name"),
            "streetId" to form?.obj("street")?.str("id"), "streetName" to form?.obj("street")?.str("name"),
            "flat" to form?.str("flat"), "house" to form?.str("house"))
    }

    private fun balance(u: User, type: String): Map<String, Any?> {
        val amount = store.balance(u.id, type)
        return mapOf("amount" to amount.text(), "payOffDeadline" to if (amount.signum() < 0) now() + 7 * DAY else null,
            "type" to if (type == "bonus") mapOf("value" to 2, "title" to "Bonuses") else mapOf("value" to 1, "title" to "Commission balance"))
    }

    private fun txn(t: Txn) = mapOf("id" to t.id, "amount" to t.amount.text(), "balanceAmountAfter" to t.after.text(), "createdAt" to t.createdAt,
        "orderId" to t.orderId, "invoiceId" to t.invoiceId, "promoTransactionId" to t.promoTxId,
        "type" to mapOf("value" to t.type, "title" to TXN_TYPES[t.balance]!![t.type]))

    private fun plain(o: JsonObject): Map<String, Any?> = o.keySet().associateWith { k ->
        o[k].let { if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) it.asInt else if (it.isJsonPrimitive) it.asString else null }
    }

    companion object {
        /** Balance transaction types (value -> title). */
        // The app's types: 1 a charge, 2 a credit, 3 and 4 their cancellations, per balance.
        val TXN_TYPES = mapOf(
            "order_commission" to mapOf(1 to "Order commission", 2 to "Top-up", 3 to "Commission returned", 4 to "Top-up cancelled"),
            "bonus" to mapOf(1 to "Bonuses spent", 2 to "Bonus for an order", 3 to "Spending cancelled", 4 to "Bonus cancelled"))
    }
}
