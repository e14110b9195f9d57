package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's REST back end (and the GraphQL queries the app sends), which can't be had: a small server on
 * this machine (127.0.0.1, a free port) that the start points the app's endpoint setting at. Written from the app's own
 * REST interfaces (Retrofit), the Moshi models that read its answers and the Apollo queries, and nothing else.
 * It keeps in memory what the app sends (devices and their tokens, accounts with e-mail and password, the user's profile
 * and onboarding answers, consents and the agreement, purchase records, joined challenges, logged food, weights, sleep
 * and steps; the account's coaches and coach chats, which it holds on the chat server's stand-in) and answers later
 * calls from it; it refuses what a back end refuses (a wrong password, an unknown promo code, an unknown fast-login
 * token, a token refresh with a wrong refresh token). Content the app only reads comes from
 * the JSON files in [data] (stubs/backend/data). It records no purchase by itself and grants no access.
 */
class Backend(val data: File = dataFolder()) : AutoCloseable {

    /** One account: a guest's (made with its first device) or a signed-in user's. */
    class Account(val id: Long) {
        var email: String? = null
        var password: String? = null
        /** The user's profile and answers, under the keys of the user properties the app reads (a new user's defaults first). */
        val properties = linkedMapOf<String, Any?>(
            "id" to id, "gender" to "male", "main_goal" to 3, "main_activity_type" to 1, "track_insight" to false,
            "onboarding_passed" to false, "created_at" to now(),
        )
        var agreedAt: String? = null
        val consents = linkedMapOf<String, Boolean>()
        /** Purchase records by source ("web" transactions, "android_subscription", "android_product", "hardware"). */
        val purchases = linkedMapOf<String, MutableList<Map<String, Any?>>>()
        /** The programs the account's purchases opened (the access map's "forme" entries). */
        val programs = CopyOnWriteArrayList<Map<String, Any?>>()
        val promoCodes = CopyOnWriteArrayList<String>()
        /** The account's coaches (the premium pack's: "progress_id", "active" and the "coach" with its "chat_user_id"). */
        val coaches = CopyOnWriteArrayList<Map<String, Any?>>()
        /** The account's chats with its coaches ("chat_id", "type"), each a channel of the chat server. */
        val chats = CopyOnWriteArrayList<Map<String, Any?>>()
        /** What the app logged, by kind ("challenges", "food", "weights", "sleep", "steps", ...). */
        val logs = linkedMapOf<String, MutableList<Any?>>()

        fun log(kind: String): MutableList<Any?> = synchronized(logs) { logs.getOrPut(kind) { CopyOnWriteArrayList() } }
    }

    class Device(val id: Long, val uuid: String, var account: Account, val fields: MutableMap<String, Any?>)

    /** One call as it came: its method, path, query, body and the account of its access token. */
    class Call(val method: String, val path: String, val query: Map<String, String>, val text: String, val account: Account?) {
        val body: Map<String, Any?> by lazy { (parse(text) as? Map<String, Any?>) ?: form(text) }
    }

    class Answer(val code: Int, val body: Any?)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableListOf<Triple<String, Regex, (Call, List<String>) -> Answer>>()
    /** The accounts it holds: guests' and signed-in users'. */
    val accounts: MutableList<Account> = CopyOnWriteArrayList()
    private val devices = CopyOnWriteArrayList<Device>()
    private val accessTokens = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Account>()
    private val oneTimeTokens = mutableMapOf<String, Account>()
    private var nextId = 1000L
    /** Consents sent before the device has an account (the onboarding's first consent): the next new account's. */
    private val pendingConsents = linkedMapOf<String, Boolean>()

    /** The base URL of the REST API, ending in "/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Each call the app made, as "METHOD /path?query", in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** The calls that no route answers (404), as [requests] writes them. */
    val unanswered: MutableList<String> = CopyOnWriteArrayList()

    fun start(): Backend {
        userRoutes()
        contentRoutes()
        server.createContext("/") { exchange ->
            try {
                serve(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { exchange.sendResponseHeaders(500, -1) }
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    /** A signed-in account holding [accessToken] and [refreshToken]. */
    @Synchronized
    fun signIn(id: Long, accessToken: String, refreshToken: String): Account =
        Account(id).also { accounts += it; accessTokens[accessToken] = it; refreshTokens[refreshToken] = it }

    /** The content file data/[name].json, read as JSON. */
    fun content(name: String): Any? = parse(File(data, "$name.json").readText())

    fun route(method: String, path: String, answer: (Call, List<String>) -> Answer) {
        routes += Triple(method, Regex(path.replace(Regex("\\{[a-zA-Z]+}"), "([^/]+)")), answer)
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val method = exchange.requestMethod
        requests += "$method ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}"
        val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter("Bearer ")
        val call = Call(
            method, uri.path, form(uri.rawQuery.orEmpty()).mapValues { it.value.toString() },
            exchange.requestBody.readBytes().decodeToString(), synchronized(this) { accessTokens[token] },
        )
        val path = uri.path.trimEnd('/').ifEmpty { "/" }
        val answer = routes.firstNotNullOfOrNull { (m, regex, handle) ->
            if (m != method) null else regex.matchEntire(path)?.let { handle(call, it.groupValues.drop(1)) }
        } ?: Answer(404, mapOf("error" to "not found")).also { unanswered += requests.last() }
        val bytes = if (answer.body == null) ByteArray(0) else toJson(answer.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /** The account of the call's access token, or a 401 answer (the app then refreshes its token). */
    private fun signedIn(call: Call, answer: (Account) -> Answer): Answer = call.account?.let(answer) ?: Answer(401, mapOf("error" to "unauthorized"))

    @Synchronized
    private fun tokens(account: Account): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("access_token" to access, "expires_in" to 3600, "token_type" to "Bearer", "refresh_token" to refresh)
    }

    private fun deviceJson(device: Device?) = mapOf(
        "id" to (device?.id ?: 0), "uuid" to (device?.uuid ?: ""), "hardware_id" to device?.fields?.get("hardware_id"),
        "push_token" to device?.fields?.get("push_token"), "adv_id" to device?.fields?.get("adv_id"),
        "time_zone" to device?.fields?.get("time_zone"),
    )

    /** The device the request names (by uuid), registered for [account] or moved to it. */
    @Synchronized
    fun register(account: Account, fields: Map<String, Any?>): Device {
        val uuid = fields["uuid"] as? String
        val device = devices.firstOrNull { uuid != null && it.uuid == uuid }
            ?: Device(nextId++, uuid ?: UUID.randomUUID().toString(), account, mutableMapOf()).also { devices += it }
        device.account = account
        device.fields.putAll(fields.filterValues { it != null })
        return device
    }

    private fun user(account: Account) = mapOf(
        "device" to deviceJson(devices.lastOrNull { it.account == account }),
        "user_properties" to account.properties,
    )

    @Synchronized
    private fun newAccount() = Account(nextId++).also {
        accounts += it
        it.consents.putAll(pendingConsents)
        pendingConsents.clear()
    }

    /** The user service: devices, accounts and tokens, the profile, the agreement, consents, purchases and promo codes. */
    private fun userRoutes() {
        route("POST", "/v3/device") { call, _ ->
            val account = call.account ?: newAccount()
            val device = register(account, call.body)
            Answer(201, mapOf("device" to deviceJson(device), "auth" to tokens(account)))
        }
        route("PUT", "/v3/device") { call, _ -> signedIn(call) { register(it, call.body); Answer(200, emptyMap<String, Any>()) } }
        route("POST", "/v3/user/oauth/refresh_token") { call, _ ->
            val account = synchronized(this) { refreshTokens.remove(call.body["refresh_token"]) }
            if (account == null) Answer(401, mapOf("error" to "invalid refresh token")) else Answer(200, tokens(account))
        }
        route("GET", "/v3/user") { call, _ -> signedIn(call) { Answer(200, user(it)) } }
        route("GET", "/v3/user/config") { call, _ -> signedIn(call) { Answer(200, emptyMap<String, Any>()) } }
        route("PATCH", "/v3/user/properties") { call, _ ->
            signedIn(call) { account ->
                account.properties.putAll(call.body - "diet_type_id")
                account.properties["onboarding_passed"] = call.body["onboarding_passed"].let { it == true || it == 1.0 }
                    || account.properties["onboarding_passed"] == true
                Answer(200, emptyMap<String, Any>())
            }
        }
        // A new e-mail account for the calling device's account; an address already taken signs in with its password.
        for (path in listOf("/v3/user/email", "/v3/user/email/callback")) route("POST", path) { call, _ ->
            signedIn(call) { caller ->
                val request = call.body["email_account"] as? Map<*, *> ?: emptyMap<String, Any>()
                val email = request["email"] as? String
                val owner = accounts.firstOrNull { it.email != null && it.email.equals(email, ignoreCase = true) }
                when {
                    email.isNullOrBlank() -> Answer(422, mapOf("error" to "email required"))
                    owner != null && owner.password != request["password"] -> Answer(403, mapOf("error" to "wrong password"))
                    else -> {
                        val account = owner ?: caller.also { it.email = email; it.password = request["password"] as? String }
                        (call.body["device"] as? Map<String, Any?>)?.let { register(account, it) }
                        Answer(200, tokens(account))
                    }
                }
            }
        }
        // The fast-login e-mail: a one-time sign-in token for a known address (kept as the account's sent mail).
        route("POST", "/v3/user/email/fast_login") { call, _ ->
            val account = accounts.firstOrNull { it.email != null && it.email.equals(call.body["email"] as? String, ignoreCase = true) }
            if (account == null) Answer(404, mapOf("error" to "unknown email"))
            else Answer(200, null).also { account.log("mail") += "fast_login " + oneTimeToken(account) }
        }
        route("POST", "/v3/user/password/recover") { call, _ ->
            val account = accounts.firstOrNull { it.email != null && it.email.equals(call.body["email"] as? String, ignoreCase = true) }
            if (account == null) Answer(404, mapOf("error" to "unknown email"))
            else Answer(200, null).also { account.log("mail") += "password_recover" }
        }
        route("POST", "/v3/user/email/auth") { call, _ ->
            signedIn(call) { if (it.email == null) Answer(404, mapOf("error" to "no email")) else Answer(200, null).also { a -> it.log("mail") += "auth" } }
        }
        route("POST", "/v3/user/ott") { call, _ ->
            signedIn(call) { Answer(200, mapOf("ott" to oneTimeToken(it), "expires_at" to now() + 600)) }
        }
        route("POST", "/v3/user/ott/auth") { call, _ ->
            val account = synchronized(this) { oneTimeTokens.remove(call.body["ott"]) }
            if (account == null) Answer(403, mapOf("error" to "unknown token"))
            else {
                (call.body["device"] as? Map<String, Any?>)?.let { register(account, it) }
                Answer(200, user(account))
            }
        }
        route("GET", "/v3/user/email/{hash}") { _, (hash) ->
            accounts.firstOrNull { it.email != null && Integer.toHexString(it.email!!.hashCode()) == hash }
                ?.let { Answer(200, mapOf("email" to it.email, "name" to it.properties["name"])) } ?: Answer(404, mapOf("error" to "unknown"))
        }
        route("GET", "/v3/user/agreement") { call, _ ->
            signedIn(call) { account ->
                account.agreedAt?.let { Answer(200, mapOf("agreed_at" to it, "agreement" to mapOf("version" to AGREEMENT_VERSION))) }
                    ?: Answer(404, mapOf("error" to "not agreed"))
            }
        }
        route("POST", "/v3/user/agreement") { call, _ ->
            signedIn(call) { account ->
                account.agreedAt = call.body["agreed_at"] as? String
                Answer(201, mapOf("agreed_at" to account.agreedAt, "agreement" to mapOf("version" to AGREEMENT_VERSION)))
            }
        }
        route("GET", "/v1/consents") { call, _ -> signedIn(call) { a -> Answer(200, a.consents.map { consent(it.key, it.value) }) } }
        route("GET", "/v1/consents/onetrust") { call, _ -> signedIn(call) { Answer(200, mapOf("token" to "consent-${it.id}", "identifier" to "${it.id}")) } }
        route("GET", "/v1/consents/{consent}") { call, (name) ->
            signedIn(call) { a -> a.consents[name]?.let { Answer(200, consent(name, it)) } ?: Answer(404, mapOf("error" to "not set")) }
        }
        route("POST", "/v1/consents/{consent}/{value}") { call, (name, value) ->
            val consented = value in listOf("accept", "accepted", "true", "1")
            synchronized(this) { (call.account?.consents ?: pendingConsents)[name] = consented }
            Answer(202, mapOf("consent" to name, "consented" to consented))
        }
        // The chat sign-in (the chat token under "user_id", as the app's model reads it) and the user's chats; the back end
        // holds each chat on the chat server (the Stream stand-in) as a channel of the user and the active coach.
        route("GET", "/v3/user/stream-chat") { call, _ ->
            signedIn(call) { a ->
                val user = "user-${a.id}"
                val coach = a.coaches.firstOrNull { it["active"] == true }?.get("coach") as? Map<*, *>
                a.chats.forEach { chat ->
                    val members = listOfNotNull(User(user), (coach?.get("chat_user_id") as? String)?.let { User(it).apply { name = coach["name"] as String } })
                    ChatClient.createChannel(Channel("messaging", chat["chat_id"] as String, members.map(::Member)).apply { name = coach?.get("name") as? String ?: "" })
                }
                Answer(200, mapOf("user_id" to "chat-token-${a.id}", "stream_user_id" to user, "chat_list" to a.chats))
            }
        }
        route("GET", "/v1/coaches") { call, _ -> signedIn(call) { Answer(200, it.coaches) } }
        route("GET", "/v5/purchases") { call, _ ->
            signedIn(call) { a ->
                Answer(200, a.purchases.mapValues { (source, list) -> if (source == "web") mapOf("transactions_info" to list) else list })
            }
        }
        route("GET", "/v5/access/map") { call, _ -> signedIn(call) { Answer(200, mapOf("forme" to it.programs, "profile" to emptyList<Any>())) } }
        for (kind in listOf("products", "subscriptions")) route("POST", "/v5/subscriptions/android/$kind") { call, _ ->
            signedIn(call) { a ->
                val record = call.body + mapOf("id" to UUID.randomUUID().toString(), "acknowledged" to true)
                synchronized(a.purchases) { a.purchases.getOrPut("android_" + kind.removeSuffix("s")) { CopyOnWriteArrayList() } } += record
                Answer(200, record + mapOf("update_status" to 0, "purchase_status" to "paid", "token" to record["id"]))
            }
        }
        route("GET", "/v5/promo/code/{code}") { _, (code) ->
            promo(code)?.let { Answer(200, it) } ?: Answer(404, mapOf("error" to "unknown promo code"))
        }
        route("POST", "/v5/promo/code/confirm") { call, _ ->
            signedIn(call) { a ->
                val code = call.body["code"] as? String
                if (code == null || promo(code) == null) Answer(404, mapOf("error" to "unknown promo code"))
                else Answer(200, null).also { a.promoCodes += code }
            }
        }
    }

    /** Trainings, challenges, activities and the meal plans (GraphQL): content from [data], the user's own from the account. */
    private fun contentRoutes() {
        route("GET", "/collections") { _, _ -> Answer(200, content("collections")) }
        // The day's recommended workouts: the collections' items of the activities the user picked (any, when none).
        route("GET", "/workouts/recommendations/daily") { call, _ ->
            signedIn(call) { a ->
                val picked = (a.properties["activities"] as? List<*>).orEmpty().map { (it as Number).toInt() }
                val items = ((content("collections") as Map<*, *>)["items"] as List<*>).map { it as Map<*, *> }
                Answer(200, items.map { item ->
                    val info = (item["info_attributes"] as List<*>).associate { (it as Map<*, *>)["kind"] to it["value"] }
                    mapOf(
                        "title" to item["title"], "image_url" to (item["image_url"] ?: ""), "workout_id" to item["workout_id"],
                        "activity_kind" to WORKOUT_KINDS.indexOf(item["workout_kind"]), "workout_kind" to item["workout_kind"],
                        "computed_duration" to (info["seconds"] ?: 0), "level" to LEVELS.indexOf(info["level"]) + 1, "has_equipment" to false,
                    )
                }.filter { picked.isEmpty() || it["activity_kind"] in picked }.take(3))
            }
        }
        route("GET", "/programs/progress") { call, _ ->
            signedIn(call) { Answer(200, mapOf("segments" to it.log("program_segments"), "sessions" to it.log("program_sessions"))) }
        }
        route("POST", "/programs/{key}/progress") { call, _ ->
            signedIn(call) { a -> (call.body["segments"] as? List<*>)?.let { a.log("program_segments").addAll(it) }; Answer(200, null) }
        }
        route("POST", "/programs/{programId}/sessions") { call, (program) ->
            signedIn(call) { a ->
                val session = mapOf(
                    "id" to UUID.randomUUID().toString(), "status" to "open", "segments" to emptyList<String>(),
                    "metadata" to mapOf("program" to mapOf("key" to program, "revision" to "1")), "created_at" to isoNow(),
                )
                a.log("program_sessions") += session
                Answer(201, session)
            }
        }
        // The period tracker's cycle profile: the one the app created (404 before, which the app reads as not created yet).
        route("GET", "/v1/period-tracker/profile") { call, _ ->
            signedIn(call) { a -> a.log("cycle_profile").firstOrNull()?.let { Answer(200, it) } ?: Answer(404, mapOf("error" to "no cycle profile")) }
        }
        route("POST", "/v1/period-tracker/profile") { call, _ ->
            signedIn(call) { a ->
                val profile = mapOf("cycle_length" to call.body["cycle_length"], "period_length" to call.body["period_length"])
                if (a.log("cycle_profile").isNotEmpty()) Answer(409, mapOf("error" to "cycle profile exists"))
                else Answer(201, profile).also { a.log("cycle_profile") += profile }
            }
        }
        // The internal resource that turns the debug panel on: refused, as to any user who is not the maker's staff.
        route("GET", "/internal/resource") { _, _ -> Answer(403, mapOf("error" to "forbidden")) }
        route("GET", "/activity-history") { call, _ -> signedIn(call) { Answer(200, it.log("activities")) } }
        route("POST", "/events/activity-created") { call, _ -> signedIn(call) { it.log("activities") += call.body; Answer(200, null) } }
        route("GET", "/v3/challenges") { _, _ -> Answer(200, content("challenges")) }
        route("GET", "/v3/user-challenges") { call, _ -> signedIn(call) { Answer(200, it.log("challenges")) } }
        // Joining: a free challenge, or any challenge for an account that holds a purchase record; one active at a time.
        route("POST", "/v3/user-challenges-multiple") { call, _ ->
            signedIn(call) { a ->
                val ids = (parse(call.text) as? List<*>).orEmpty().map { (it as Number).toInt() }
                val all = ((content("challenges") as Map<*, *>)["challenges"] as List<*>).map { it as Map<*, *> }
                Answer(200, ids.map { id ->
                    val free = all.firstOrNull { (it["id"] as Number).toInt() == id }?.get("for_free") == true
                    val status = when {
                        a.log("challenges").isNotEmpty() -> "has_active"
                        !free && a.purchases.values.all { it.isEmpty() } -> "payment_required"
                        else -> "started"
                    }
                    val joined = if (status != "started") null else mapOf(
                        "id" to a.log("challenges").size + 1, "challenge_id" to id, "start_date" to isoNow(), "progress" to mutableListOf<Any?>(),
                    ).also { a.log("challenges") += it }
                    mapOf("challenge_id" to id, "status" to status, "errors" to null, "user_challenge" to joined)
                })
            }
        }
        route("POST", "/v3/user-challenges/{id}/progress") { call, (id) ->
            signedIn(call) { a ->
                val joined = a.log("challenges").firstOrNull { ((it as Map<*, *>)["id"] as Number).toString() == id } as? Map<*, *>
                if (joined == null) Answer(404, mapOf("error" to "not joined"))
                else Answer(200, null).also { (joined["progress"] as MutableList<Any?>).addAll(parse(call.text) as? List<*> ?: emptyList<Any>()) }
            }
        }
        route("POST", "/graphql") { call, _ -> signedIn(call) { graphQl(it, call.body) } }
    }

    /** The meal plan queries (by operation name), over data/mealplans.json and the account's current meal plan. */
    private fun graphQl(account: Account, request: Map<String, Any?>): Answer {
        val meals = content("mealplans") as Map<*, *>
        val variables = request["variables"] as? Map<*, *> ?: emptyMap<String, Any>()
        val dishes = (meals["dishes"] as List<*>).map { (it as Map<*, *>) + ("__typename" to "MealPlanDish") }
        val plans = (meals["mealPlans"] as List<*>).map { plan ->
            plan as Map<*, *>
            plan + ("__typename" to "MealPlan") + ("days" to (plan["days"] as List<*>).map { day ->
                day as Map<*, *>
                day + ("__typename" to "MealPlanDay") + ("dishes" to (day["dishes"] as List<*>).map { id -> dishes.first { it["id"] == id } })
            })
        }
        fun plan(id: Any?) = plans.firstOrNull { it["id"] == id }
        val data: Any? = when (request["operationName"]) {
            "GetDiets" -> mapOf("dietsList" to meals["diets"])
            "GetMealPlanDetails" -> plan(variables["id"])?.let { mapOf("mealPlanDetails" to it) }
            "GetMealPlanDishes" -> mapOf("mealPlanDishes" to (variables["ids"] as? List<*>).orEmpty().mapNotNull { id -> dishes.firstOrNull { it["id"] == id } })
            "GetSuggestedMealPlans" -> plans.partition { (it["diet"] as Map<*, *>)["id"] == variables["dietId"] }
                .let { (suggested, other) -> mapOf("suggestedMealPlansByDietId" to mapOf("suggested" to suggested, "other" to other)) }
            "SetCurrentMealPlan" -> plan(variables["id"])?.let {
                account.log("meal_plan").apply { clear(); add(mapOf("startDate" to variables["date"], "id" to it["id"])) }
                mapOf("setCurrentMealPlan" to it)
            }
            "GetCurrentMealPlan" -> (account.log("meal_plan").firstOrNull() as? Map<*, *>)?.let {
                mapOf("currentMealPlan" to mapOf("startDate" to it["startDate"], "mealPlan" to plan(it["id"])))
            }
            else -> null
        }
        return Answer(200, if (data != null) mapOf("data" to data) else mapOf("data" to null, "errors" to listOf(mapOf("message" to "not found"))))
    }

    private fun promo(code: String) = (content("promo_codes") as List<*>).firstOrNull { (it as Map<*, *>)["code"] == code }

    private fun consent(name: String, consented: Boolean) =
        mapOf("consent" to name, "status" to if (consented) "accepted" else "declined", "consented" to consented, "updated_at" to now())

    @Synchronized
    private fun oneTimeToken(account: Account) = UUID.randomUUID().toString().also { oneTimeTokens[it] = account }

    companion object {
        const val AGREEMENT_VERSION = "2023-01-01"
        /** The workout kinds in the order of the app's activity type ids, and the levels in the order of their codes. */
        private val WORKOUT_KINDS = listOf("fitness", "walking", "running", "gym")
        private val LEVELS = listOf("beginner", "intermediate", "advanced")
        private val json = Moshi.Builder().build().adapter(Any::class.java)

        fun now() = System.currentTimeMillis() / 1000

        fun isoNow(): String = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString()

        fun parse(text: String): Any? = if (text.isBlank()) null else runCatching { json.fromJson(text) }.getOrNull()

        /** A form body or query ("a=1&b=2"), decoded. */
        fun form(text: String): Map<String, Any?> = text.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

        /** JSON text of maps, lists, strings, numbers (whole numbers without a fraction) and booleans. */
        fun toJson(value: Any?): String = when (value) {
            null -> "null"
            is String -> json.toJson(value)
            is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
            is Number, is Boolean -> value.toString()
            is Map<*, *> -> value.entries.joinToString(",", "{", "}") { json.toJson(it.key.toString()) + ":" + toJson(it.value) }
            is Iterable<*> -> value.joinToString(",", "[", "]") { toJson(it) }
            else -> json.toJson(value.toString())
        }

        /** stubs/backend/data, found from the working directory upwards (tests run in build/app). */
        fun dataFolder(): File = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/data") }.firstOrNull { it.isDirectory }
            ?: error("stubs/backend/data not found above ${System.getProperty("user.dir")}")
    }
}
