/*
 * Collects shared helpers for the app: a `RequestData` JSON serializer, a log handler that drops
 * every message, shared marker and name-table constants, and many static utilities. The utilities
 * cover binary and hex decoding, animator timing, view-model creation, raw duration encoding,
 * socket and stream wrapping, dialogs, opening URLs, and coroutine scope and error plumbing. The
 * TLS host-name check is the largest group: `verifyHostname` picks IP or DNS matching and calls
 * `matchesDomainName`, which uses `isValidHostname` and `matchesWildcard`. Most helpers are
 * stateless. The exceptions are the mutable `instance` field and the lifecycle scope that
 * `coroutineScope` creates and caches with a compare-and-set.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.Executor
import kotlin.reflect.KClass

/**
 * Serves both as the `RequestData` serializer and as a log handler; it keeps no per-instance
 * state.
 */
class AppHelpers : ModelSerializer<RequestData>, LogHandler {

    /**
     * Ignores every argument, so routing logs here silences them without any side effect.
     */
    override fun handleLog(
        level: Int,
        message: String,
        error: Exception?,
        attributes: LinkedHashMap<String, Any?>?,
        tags: HashSet<String>?,
        timestamp: Long?
    ) {
        // Logs are discarded.
    }

    /**
     * Writes `connectivity` every time and adds each other field only when it is non-null, so
     * absent values produce missing keys rather than JSON nulls.
     */
    override fun serialize(model: RequestData): String {
        val json = JsonObject()

        // The connectivity value goes through `ConnectivityNames.toJsonValue` instead of being
        // written as is.
        json.add("connectivity", JsonPrimitive(ConnectivityNames.toJsonValue(model.connectivity)))

        val carrierName = model.carrierName
        if (carrierName != null) {
            json.addProperty("carrier_name", carrierName)
        }
        // The numeric fields are widened to Long before they are added; for example, a `downKbps`
        // of 1500 becomes the JSON number 1500 under `down_kbps`.
        model.carrierId?.let { json.addProperty("carrier_id", it.toLong()) }
        model.upKbps?.let { json.addProperty("up_kbps", it.toLong()) }
        model.downKbps?.let { json.addProperty("down_kbps", it.toLong()) }
        model.strength?.let { json.addProperty("strength", it.toLong()) }
        val cellularTechnology = model.cellularTechnology
        if (cellularTechnology != null) {
            json.addProperty("cellular_technology", cellularTechnology)
        }

        // `asJsonObject` on a `JsonObject` returns the same object, so this is the compact string
        // form of `json`.
        return json.asJsonObject.toString()
    }

    companion object {
        /**
         * This field is mutable and nullable, and nothing here assigns it, so callers must handle
         * null.
         */
        @JvmField
        var instance: AppHelpers? = null

        /**
         * The four markers are separate objects that differ only by their label text.
         */
        @JvmField
        val noDecision: NamedMarker = NamedMarker("NO_DECISION", 2)

        @JvmField
        val stateReg: NamedMarker = NamedMarker("STATE_REG", 2)

        @JvmField
        val stateCompleted: NamedMarker = NamedMarker("STATE_COMPLETED", 2)

        @JvmField
        val stateCancelled: NamedMarker = NamedMarker("STATE_CANCELLED", 2)

        /**
         * `defaultInstance` and `secondaryInstance` are two distinct objects, so an identity
         * comparison can tell them apart.
         */
        @JvmField
        val defaultInstance: AppHelpers = AppHelpers()

        @JvmField
        val secondaryInstance: AppHelpers = AppHelpers()

        /**
         * Holds 33 entries; position matters because `reservedParamNames` is laid out in the same
         * order.
         */
        @JvmField
        val reservedEventNames: Array<String> = arrayOf(
            "ad_activeview",
            "ad_click",
            "ad_exposure",
            "ad_query",
            "ad_reward",
            "adunit_exposure",
            "app_clear_data",
            "app_exception",
            "app_remove",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "app_upgrade",
            "app_update",
            "ga_campaign",
            "error",
            "first_open",
            "first_visit",
            "in_app_purchase",
            "notification_dismiss",
            "notification_foreground",
            "notification_open",
            "notification_receive",
            "os_update",
            "session_start",
            "session_start_with_rollout",
            "user_engagement",
            "ad_impression",
            "screen_view",
            "ga_extra_parameter",
            "app_background",
            "firebase_campaign"
        )

        /**
         * A one-element table, kept apart from the larger event list.
         */
        @JvmField
        val impressionEventNames: Array<String> = arrayOf("ad_impression")

        /**
         * Has the same 33-entry length as `reservedEventNames`, and the four `app_store_*` names
         * sit at the same indexes (9 to 12) in both, so entries pair up by position.
         */
        @JvmField
        val reservedParamNames: Array<String> = arrayOf(
            "_aa",
            "_ac",
            "_xa",
            "_aq",
            "_ar",
            "_xu",
            "_cd",
            "_ae",
            "_ui",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "_ug",
            "_au",
            "_cmp",
            "_err",
            "_f",
            "_v",
            "_iap",
            "_nd",
            "_nf",
            "_no",
            "_nr",
            "_ou",
            "_s",
            "_ssr",
            "_e",
            "_ai",
            "_vs",
            "_ep",
            "_ab",
            "_cmp"
        )

        /**
         * A plain list of e-commerce event names; unlike the two tables above, it has no
         * positional partner here.
         */
        @JvmField
        val ecommerceEventNames: Array<String> = arrayOf(
            "purchase",
            "refund",
            "add_payment_info",
            "add_shipping_info",
            "add_to_cart",
            "add_to_wishlist",
            "begin_checkout",
            "remove_from_cart",
            "select_item",
            "select_promotion",
            "view_cart",
            "view_item",
            "view_item_list",
            "view_promotion",
            "ecommerce_purchase",
            "purchase_refund",
            "set_checkout_option",
            "checkout_progress",
            "select_content",
            "view_search_results"
        )

        /**
         * Consumes the stream in a fixed order: one hash byte, one signature byte, then a
         * variable-length byte field. Any id not found among the candidates aborts with an
         * `EncodingException` before more bytes are read.
         */
        @JvmStatic
        fun parseHashAndSignature(stream: ByteArrayInputStream): HashSignature {

            // The byte is read as a number; an id of 0x1a would appear as "1a" in the error
            // message below.
            val hash: Int = BinaryReader.readNumber(stream, 1).toInt()

            var hashAlgorithm = 0
            for (candidate in UnboxedEnums.entries(7)) {
                if (UnboxedEnums.id(candidate) == hash) {
                    hashAlgorithm = candidate
                    break
                }
            }
            // A value of 0 means that no candidate matched, so the search result doubles as the
            // not-found flag.
            if (hashAlgorithm == 0) {
                throw EncodingException("Unknown hash algorithm: ${hash.toString(16)}")
            }

            // The signature byte is read only after the hash id has been accepted.
            val signature: Int = BinaryReader.readNumber(stream, 1).toInt()
            var signatureAlgorithm = 0
            for (candidate in UnboxedEnums.entries(4)) {
                if (UnboxedEnums.id(candidate) == signature) {
                    signatureAlgorithm = candidate
                    break
                }
            }
            if (signatureAlgorithm == 0) {
                throw EncodingException("Unknown signature algorithm: ${signature.toString(16)}")
            }

            // Whatever remains of this structure is read as variable-length bytes and stored
            // between the two algorithm ids.
            return HashSignature(hashAlgorithm, BinaryReader.readVariableBytes(stream), signatureAlgorithm)
        }

        /**
         * Mutates the caller's list by inserting an extra animator at index 0 before handing the
         * list to the set.
         */
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            var duration: Long = 0
            val count: Int = animators.count()
            for (i in 0 until count) {
                val anim: Animator = animators[i]
                // Each child's end time is its start delay plus its duration; children of 300 ms
                // with a 100 ms delay and 250 ms with none give 400 ms.
                duration = Math.max(duration, anim.duration + anim.startDelay)
            }
            // An empty animator spanning the longest child keeps the set running for its full length.
            val timingAnimator: Animator =
                ValueAnimator.ofInt(0, 0).apply { this.duration = duration }
            // Inserting at the front means index 0 of the caller's list now holds the timing
            // animator, not their first child.
            animators.add(0, timingAnimator)
            animatorSet.playTogether(animators)
        }

        /**
         * Builds up multi-valued entries. With null it returns `newValue`; with a single value it
         * returns a new two-element list; with an ArrayList it appends in place and returns that
         * same list.
         */
        @JvmStatic
        fun appendValue(existingValue: Any?, newValue: Any?): Any? {
            return existingValue?.let {
                // Any existing ArrayList is treated as an accumulated list. So `appendValue("a",
                // "b")` gives ["a", "b"], and passing that list with "c" mutates it to ["a", "b",
                // "c"].
                if (existingValue is ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (existingValue as ArrayList<Any?>).apply { add(newValue) }
                } else {

                    // Capacity 4 leaves room for a few later appends without resizing.
                    ArrayList<Any?>(4).apply {

                        add(existingValue)

                        add(newValue)
                    }
                }
            } ?: newValue
        }

        /**
         * Obtains the view model from the store through a factory that resolves it from the given
         * dependency scope. The lookup key depends on whether a qualifier was supplied.
         */
        @JvmStatic
        fun createViewModel(
            clazz: KClass<*>,
            viewModelStore: ModelStore,
            extras: ModelExtras?,
            qualifier: ScopeQualifier?,
            scope: DependencyScope,
            parameters: ParameterSource?
        ): ViewModelBase {
            val javaClass = getJavaClass(clazz)
            val factory = ScopedModelFactory(clazz, scope, qualifier, parameters)
            val provider = ModelProvider(viewModelStore, factory, extras)
            val canonicalName = javaClass.canonicalName
            // With a qualifier, the key is the qualifier value plus "_" and the canonical name;
            // qualifier "main" and class `a.b.Foo` give "main_a.b.Foo". A class with no canonical
            // name gets just "main".
            val key: String? = if (qualifier != null) {
                StringBuilder().append(qualifier.value)
                    .append(canonicalName?.let { "_$it" } ?: "")
                    .toString()
            } else {
                null
            }
            return if (key != null) {
                provider.get(javaClass.kotlin, key)
            } else {
                // Without a qualifier, the key follows the androidx `ViewModelProvider`
                // default-key format, so classes without a qualified name are rejected.
                val modelClass = javaClass.kotlin
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
            }
        }

        /**
         * Returns the index of the segment that holds the byte at [offset].
         */
        @JvmStatic
        fun binarySearchOffset(segmented: SegmentedBytes, offset: Int): Int {
            // Only the first `segments.size` entries of `directory` are searched, even if the
            // array is longer.
            var low: Int = 0
            var high: Int = segmented.segments.size - 1
            val results = segmented.directory
            // Searching for `offset + 1` lets an exact hit return the segment whose directory
            // value equals it.
            val target = offset + 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = results[mid]

                // A standard binary search over ascending values. With directory [3, 7, 10] and
                // offset 5 (target 6): mid 1 (7 > 6) sets high to 0, mid 0 (3 < 6) sets low to 1,
                // and the loop ends.
                if (midVal < target) {
                    low = mid + 1
                } else if (midVal > target) {
                    high = mid - 1
                } else {
                    return mid // key found
                }
            }
            // key not found: the insertion point is the segment that follows
            val notFound = -(low + 1)
            // `notFound` is always negative because `low` is at least 0, so this returns `low`,
            // the first index whose value exceeds the target; in the example above, that is 1.
            return if (notFound < 0) notFound.inv() else notFound
        }

        /**
         * The sink and the outer wrapper share one `SocketTimeout`, so timeouts set through the
         * result apply to writes on this socket.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.createSink(): TimeoutSink {
            val logger = IoLogging.logger
            // Uses the same timeout pairing as `createSink`, but for the socket's input stream.
            val timeout = SocketTimeout(this)
            val outputStream = this.getOutputStream()
            val sink = OutputStreamSink(outputStream, timeout)
            return TimeoutSink(timeout, sink)
        }

        /**
         * Each call builds its own timeout object, so a source and a sink made from one socket do
         * not share timeout state.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.createSource(): TimeoutSource {
            val logger = IoLogging.logger
            val timeout = SocketTimeout(this)
            val inputStream = this.getInputStream()
            val source = InputStreamSource(inputStream, timeout)
            return TimeoutSource(timeout, source)
        }

        /**
         * Unlike the socket variants, this uses a fresh plain `IoTimeout` and adds no outer
         * timeout wrapper.
         */
        @JvmStatic
        fun bufferSource(inputStream: InputStream): InputStreamSource {
            val logger = IoLogging.logger
            return InputStreamSource(inputStream, IoTimeout())
        }

        /** Encodes [duration] in [unit] as a raw duration value. */
        @JvmStatic
        fun durationOf(duration: Int, unit: DurationScale): Long {
            // For units up to seconds, an Int amount always fits in nanoseconds. It is stored
            // shifted left by one, leaving the lowest bit 0; for example, 5 ms becomes 5,000,000
            // ns and is returned as 10,000,000.
            val raw: Long
            // Coarser units can overflow nanoseconds, so they take the range-checked Long path.
            if (unit <= DurationScale.SECONDS) {
                raw = SharedFunctions.convertDuration(duration.toLong(), unit, DurationScale.NANOSECONDS) shl 1
                val initState = DurationConstants.initState
                val mode = DurationChecks.mode
            } else {
                raw = durationOfLong(duration.toLong(), unit)
            }
            return raw
        }

        /**
         * Encodes [duration] in [unit] as a raw duration value: nanoseconds when they fit,
         * otherwise clamped milliseconds with the lowest bit set.
         */
        @JvmStatic
        fun durationOfLong(duration: Long, unit: DurationScale): Long {
            // Converts the nanosecond bound into `unit`, so the range test below compares values
            // in the caller's unit.
            val maxInUnit = SharedFunctions.convertDuration(4611686018426999999L, DurationScale.NANOSECONDS, unit)
            // In range, the result is nanoseconds shifted left with the low bit 0, the same form
            // that `durationOf` produces.
            if (-maxInUnit <= duration && duration <= maxInUnit) {
                val nanos = SharedFunctions.convertDuration(duration, unit, DurationScale.NANOSECONDS) shl 1
                val initState = DurationConstants.initState
                val mode = DurationChecks.mode
                return nanos
            }
            // Out of range, the value is converted to milliseconds, clamped to plus or minus
            // 4611686018427387903, shifted left, and given a low bit of 1. That bit tells this
            // form apart from the nanosecond one.
            val millis = (DurationScale.MILLISECONDS.timeUnit.convert(duration, unit.timeUnit)
                .coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1L
            val initState = DurationConstants.initState
            val mode = DurationChecks.mode
            return millis
        }

        /**
         * Lets [initializer] apply [migrations], then runs every clean-up collected on the way.
         * The first clean-up failure is rethrown with later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun runAllCatching(migrations: List<*>, initializer: DataInitializer) {
            // Clean-ups reach this list only through the `MigrationStep` handed to `updateData`.
            val cleanUps = ArrayList<suspend () -> Any?>()
            // Clean-ups run only after `updateData` returns; if it throws, none of them run and
            // that exception propagates.
            initializer.updateData(MigrationStep(migrations, cleanUps, null))
            var exception: Throwable? = null
            // Every clean-up runs even after an earlier one fails, so one failure cannot skip the
            // rest.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // Keeps the first failure as the primary error; for failures A, then B, then
                    // C, A is thrown with B and C suppressed.
                    val first = exception
                    if (first == null) {
                        exception = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            exception?.let { throw it }
        }

        /**
         * The title is optional, and the message is a resource id set on the inner builder. The
         * caller's block runs last, so it can override both.
         */
        @JvmStatic
        fun alertDialog(context: Context, message: Int, title: Int?, builder: (DialogBuilder.() -> Unit)?): DialogBuilder {
            return DialogBuilder(context).apply {
                title?.let { this.builder.setTitle(it) }
                this.builder.setMessage(message)
                // Runs after the title and message are set, so anything set in the block wins.
                builder?.invoke(this)
            }
        }

        /**
         * Same order as `alertDialog`, but it takes text instead of resource ids and sets the
         * message through the wrapper.
         */
        @JvmStatic
        fun messageDialog(context: Context, message: CharSequence, title: CharSequence?, builder: (DialogBuilder.() -> Unit)?): DialogBuilder {
            return DialogBuilder(context).apply {
                title?.let { this.builder.setTitle(it) }
                this.setMessage(message)
                builder?.invoke(this)
            }
        }

        /**
         * Calls [messageDialog]; bit 2 of [mask] drops [title] and bit 4 drops [builder].
         */
        @JvmStatic
        fun messageDialogDefaults(
            activity: FragmentActivity,
            message: CharSequence,
            title: String?,
            builder: (DialogBuilder.() -> Unit)?,
            mask: Int
        ): DialogBuilder {
            // Mask 6 sets both bits and drops both title and builder; mask 2 keeps the builder but
            // drops the title.
            return messageDialog(
                activity,
                message,
                if (mask and 2 != 0) null else title,
                if (mask and 4 != 0) null else builder
            )
        }

        /**
         * Tries to open the specified Url.
         *
         * @param context The context that starts the activity.
         * @param raw The url to open.
         * @param newTask Whether the activity is started in a new task.
         *
         * @return `true` if the opening of the URL was successful.
         */
        @JvmStatic
        fun openUrl(context: Context, raw: String, newTask: Boolean): Boolean {

            // Only `ActivityNotFoundException` is caught, so other exceptions from `startActivity`
            // reach the caller.
            return try {
                val site = Intent(Intent.ACTION_VIEW)
                site.data = Uri.parse(raw)

                // Android requires `FLAG_ACTIVITY_NEW_TASK` when the starting context is not an
                // Activity, such as an application context.
                if (newTask) site.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // `Uri.parse` does not validate the text, so a malformed URL shows up here as no
                // matching activity, which returns false.
                context.startActivity(site)

                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Wraps [abstractSink] in a buffered sink.
         */
        @JvmStatic
        fun abstractSink(abstractSink: DataSink): BufferedDataSink {
            return BufferedDataSink(abstractSink)
        }

        /**
         * Wraps [abstractSource] in a buffered source.
         */
        @JvmStatic
        fun abstractSource(abstractSource: DataSource): BufferedDataSource {
            return BufferedDataSource(abstractSource)
        }

        /**
         * Checks that [cert] was issued for [host], first by its subject alternative names
         * and, for host names without a DNS entry, by the subject's common name.
         */
        @JvmStatic
        @Throws(CertificateException::class)
        fun verifyHostname(host: String?, cert: X509Certificate, matchAllLabels: Boolean) {

            // Each failure throws a `CertificateException`; returning normally means the name
            // matched.
            if (host == null) {
                throw CertificateException("No hostname specified for HTTPS endpoint ID check")
            }

            // IP literals are matched only against iPAddress entries and never fall back to the
            // common name.
            if (InternalUtils.isIpAddress(host)) {
                val subjectAltNames = cert.subjectAlternativeNames

                if (subjectAltNames != null) {
                    for (subjectAltNameEntry in subjectAltNames) {
                        // iPAddress
                        if (7 != subjectAltNameEntry[0] as Int) continue

                        // A textual equality check runs first. It is followed by a comparison of
                        // parsed addresses, so different spellings of the same address still
                        // match.
                        val address = subjectAltNameEntry[1] as String?

                        if (host.equals(address, ignoreCase = true)) return

                        // A lookup failure on one entry is ignored, and the loop moves on to the
                        // next entry.
                        try {
                            if (InetAddress.getByName(host) == InetAddress.getByName(address)) return
                        } catch (e: UnknownHostException) {
                        } catch (e: SecurityException) {
                        }
                    }
                }

                // Reached when there are no SANs, no iPAddress entries, or none that match.
                throw CertificateException("No subject alternative name found matching IP address $host")
            }

            // Names the host validator rejects are refused before any certificate field is
            // examined.
            if (!isValidHostname(host)) {
                throw CertificateException("Invalid hostname specified for HTTPS endpoint ID check")
            }

            // Only dNSName entries take part here; other SAN types are skipped.
            val subjectAltNames = cert.subjectAlternativeNames

            if (subjectAltNames != null) {
                var sawDnsSan = false

                for (subjectAltNameEntry in subjectAltNames) {
                    val subjectAltNameAsType = subjectAltNameEntry[0] as Int

                    if (/* dNSName */ 2 != subjectAltNameAsType) continue

                    if (matchesDomainName(host, subjectAltNameEntry[1] as String?, matchAllLabels)) return

                    // Set only after a dNSName entry fails to match, because a match returns at
                    // once.
                    sawDnsSan = true
                }

                // If the certificate lists any DNS names, only they count; the common-name
                // fallback below is used only when there are none.
                if (sawDnsSan) {
                    throw CertificateException("No subject alternative name found matching domain name $host")
                }
            }

            // From here on, the last common name in the subject is the only remaining candidate.
            val subjectX500Principal = cert.subjectX500Principal

            var subjectPrincipal: Any? = null

            if (subjectX500Principal != null) {
                // Parses the subject's encoded form into its relative distinguished names and
                // walks them from last to first.
                val relativeDistinguishedNames =
                    DistinguishedName.fromEncoded(subjectX500Principal.encoded).rdns.clone()

                // The last common name wins
                search@ for (index in relativeDistinguishedNames.size - 1 downTo 0) {
                    for (typeAndValue in relativeDistinguishedNames[index].attributes()) {
                        if (NameOids.COMMON_NAME.sameAs(typeAndValue.type)) {
                            subjectPrincipal = typeAndValue.value.toPrimitive()
                            break@search
                        }
                    }
                }
            }

            // A missing common name, one that is not text, or one that does not match all end in
            // the same exception.
            val cnHost = subjectPrincipal
            if (cnHost !is TextValue || !matchesDomainName(host, cnHost.text(), matchAllLabels)) {
                throw CertificateException("No name found matching $host")
            }
        }

        /**
         * Decodes two characters per byte, high nibble first; "0aff" gives the bytes 10 and -1.
         * Hex digits in either case are accepted.
         */
        @JvmStatic
        fun String.hexToBytes(): ByteArray {
            if (length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }

            return ByteArray(length / 2) { i ->
                val idx = i * 2

                // `Character.digit` returns -1 for a character that is not a hex digit, and the
                // check below relies on that.
                val d1 = Character.digit(this[idx], 16)
                val d2 = Character.digit(this[idx + 1], 16)

                // Invalid input throws `IllegalArgumentException` partway through filling the
                // array, so no partial result is returned.
                if (d1 == -1 || d2 == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }

                (d1 * 16 + d2).toByte()
            }
        }

        /**
         * `Math.hypot` avoids intermediate overflow; points (0, 0) and (3, 4) give 5.
         */
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float = Math.hypot(
            (x2 - x1).toDouble(),
            (y2 - y1).toDouble()
        ).toFloat()

        /**
         * Writes two lowercase hex digits per byte, so the string is twice the array length.
         */
        @JvmStatic
        fun ByteArray.toHex(): String {

            val bytes = this

            return StringBuilder(bytes.size * 2).also { stringBuilder ->

                for (i in bytes) {
                    val asInt = i.toInt()
                    // Masking removes sign extension, so byte -1 becomes 255 and is written as
                    // "ff" rather than a negative value.
                    val p = asInt and 0xFF

                    stringBuilder.append("0123456789abcdef"[p / 16])
                    stringBuilder.append("0123456789abcdef"[p % 16])
                }
            }.toString()
        }

        /**
         * Adds nodes in depth-first pre-order. A node that is already in the set is still
         * descended into, so its subtree is walked again.
         */
        @JvmStatic
        fun List<TreeNode>.collectAll(dest: LinkedHashSet<TreeNode>) {
            for (parent in this) {
                dest.add(parent)
                parent.children.collectAll(dest)
            }
        }

        @JvmStatic
        fun Executor.asCoroutineDispatcher(): ExecutorDispatcher {
            val isDispatcherExecutor = this is DispatcherExecutor
            return ExecutorDispatcher(this)
        }

        @JvmStatic
        fun getJavaClass(clazz: KClass<*>): Class<*> {
            return clazz.java
        }

        /**
         * Maps primitive classes to their wrappers, for example `int` to `java.lang.Integer` and
         * `void` to `java.lang.Void`; non-primitive classes are returned unchanged.
         */
        @JvmStatic
        fun getBoxedJavaClass(clazz: KClass<*>): Class<*> {
            val result = getJavaClass(clazz)
            // Primitive checks come after unwrapping, so only a primitive class reaches the name
            // switch.
            if (!result.isPrimitive) return result
            return when (result.name) {
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> result
            }
        }

        /**
         * The checks run in order: activity scope, component scope, the container's root scope,
         * then the globally started application. With none of these, it fails with
         * `IllegalStateException`.
         */
        @JvmStatic
        fun resolveScope(parameterObservable: ComponentCallbacks): DependencyScope = when (parameterObservable) {
            is ScopedActivityComponent -> parameterObservable.scope
            is ScopedComponent -> parameterObservable.scope
            is ContainerComponent -> parameterObservable.getKoin().scopeRegistry.rootScope as DependencyScope
            else -> SharedFunctions.application?.let { it.container.rootScope as DependencyScope }
                ?: error("KoinApplication has not been started")
        }

        /** Returns the scope bound to this owner's lifecycle, creating and starting it on first use. */
        @JvmStatic
        fun LifecycleHolder.coroutineScope(): LifecycleBoundScope {
            // The scope is cached in the lifecycle's atomic reference, so every call for one
            // lifecycle returns the same scope.
            val lifecycle = this.lifecycle
            while (true) {
                val scopeRef = lifecycle.scopeRef
                val existing = scopeRef.get() as LifecycleBoundScope?
                if (existing != null) return existing
                // A supervisor job means one failed child does not cancel the scope's other
                // coroutines.
                val job = JobFactory.supervisor()
                val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                val context = TaskContext.Combiner.shared.combine(job, MainDispatcherHolder.dispatcher.immediate())
                val newScope = LifecycleBoundScope(lifecycle, context)
                // If the compare-and-set fails while the slot is still empty, it is retried. Once
                // another thread has stored a scope, the outer loop reads and returns that scope
                // instead of this one.
                do {
                    if (scopeRef.compareAndSet(null, newScope)) {
                        val dispatcher = DispatcherRegistry.defaultDispatcher
                        // Only the thread that wins the compare-and-set starts the registration,
                        // so a scope is registered once, on the immediate main dispatcher.
                        SharedFunctions.launch(
                            newScope,
                            MainDispatcherHolder.dispatcher.immediate(),
                            ScopeRegistration(newScope, null),
                            2
                        )
                        return newScope
                    }
                } while (scopeRef.get() == null)
            }
        }

        @JvmStatic
        fun handleCoroutineException(context: TaskContext, exception: Throwable): Unit {
            // Every handler is called in turn, and a failure in one does not stop the later ones.
            for (handler in ExceptionHandlers.all) {
                try {
                    handler.handle(context, exception)
                } catch (t: Throwable) {
                    // A handler that throws is reported together with the original exception
                    val cause = if (exception === t) exception else {
                        // A handler that rethrows the same exception is reported as is; a
                        // different failure is wrapped, with the original attached as suppressed.
                        RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                            addSuppressed(exception)
                        }
                    }

                    val threadName = Thread.currentThread()
                    threadName.uncaughtExceptionHandler.uncaughtException(threadName, cause)
                }
            }

            // Attaching the context diagnostic is best effort; any failure is ignored so that the
            // exception is still delivered below.
            try {
                exception.addSuppressed(ContextDiagnostic(context))
            } catch (_: Throwable) {}

            // After all handlers have run, the original exception always goes to the current
            // thread's uncaught-exception handler.
            val threadName = Thread.currentThread()
            threadName.uncaughtExceptionHandler.uncaughtException(threadName, exception)
        }

        /**
         * Returns true if the certificate has embedded SCT values.
         */
        @JvmStatic
        fun Certificate.hasEmbeddedSct(): Boolean {
            // Non-X509 certificates and certificates without non-critical extensions both return
            // false.
            return this is X509Certificate && nonCriticalExtensionOIDs?.contains("1.3.6.1.4.1.11129.2.4.2") == true
        }

        /** Returns true if this error reports a failed getsockname call. */
        @JvmStatic
        fun AssertionError.isGetsocknameFailure(): Boolean {
            val logger = IoLogging.logger
            return cause != null && message?.contains("getsockname failed") == true
        }

        /**
         * Returns true if [host] is accepted as a DNS host name.
         */
        @JvmStatic
        fun isValidHostname(host: String): Boolean {
            // Any `RuntimeException` from encoding or validation counts as an invalid name, not an
            // error.
            return try {
                val name = ByteSequences.compact(TextCodec.toBytes(host))
                if (!HostnameRules.isValidNameType(0)) {
                    throw IllegalArgumentException("'nameType' should be between 0 and 255")
                }
                HostnameRules.validate(name)
                true
            } catch (ex: RuntimeException) {
                false
            }
        }

        /**
         * Builds the issuer information of [certificate] for a pre-certificate signed with
         * [preCertificate]'s key.
         */
        @JvmStatic
        fun issuerInformation(certificate: Certificate, preCertificate: Certificate): IssuerInfo {
            // The issuer name and authority key identifier come from `certificate`, but the key
            // hash comes from `preCertificate`.
            val encoded = certificate.encoded
            return DerInputStream(encoded).use { stream ->
                val parsedIssuerCert = CertificateStructure.parse(stream.readObject())
                val tbsCertificate = parsedIssuerCert.tbsCertificate
                val extensions = tbsCertificate.extensions
                // Authority key identifier
                val authorityKeyId = if (extensions != null) {
                    extensions.entries.get(ObjectId("2.5.29.35")) as CertExtension?
                } else {
                    null
                }
                val issuer = tbsCertificate.issuer
                val publicKey = preCertificate.publicKey
                // The hash covers the full encoded public key, not only the raw key bits.
                val keyHash = MessageDigest.getInstance("SHA-256").digest(publicKey.encoded)
                IssuerInfo(issuer, keyHash, authorityKeyId, true)
            }
        }

        /**
         * Returns true if [name] matches [pattern], where each `*` in the pattern stands for
         * any run of characters.
         */
        @JvmStatic
        fun matchesWildcard(name: String, pattern: String): Boolean {
            // Without a star, only an exact, case-sensitive match counts.
            var starIndex = pattern.indexOf('*')
            if (starIndex < 0) {
                return name == pattern
            }
            var patternStart = 0
            var nameStart = 0
            do {
                val part = pattern.substring(patternStart, starIndex)
                val found = name.indexOf(part, nameStart)
                // The text before the first star must start at index 0. Pattern "f*o" against
                // "foo" finds "f" at 0, then checks that the rest, "oo", ends with "o", which
                // gives true.
                if (found < 0 || patternStart == 0 && found > 0) {
                    return false
                }
                nameStart = found + part.length
                patternStart = starIndex + 1
                starIndex = pattern.indexOf('*', patternStart)
            } while (starIndex >= 0)
            // The part after the last star must end the remaining name, so "a*b" does not match
            // "abc".
            return name.substring(nameStart).endsWith(pattern.substring(patternStart))
        }

        /**
         * Returns true if [hostName] matches the certificate name [pattern]. With
         * [matchAllLabels] every label may hold wildcards, otherwise only the first one.
         */
        @JvmStatic
        fun matchesDomainName(hostName: String, pattern: String?, matchAllLabels: Boolean): Boolean {
            val hostname: String
            val normalizedPattern: String
            // Both names are encoded and normalized the same way before they are compared; a
            // failure while encoding either one means no match.
            try {
                hostname = HostNameCodec.normalize(HostNameCodec.encode(0, hostName))
                normalizedPattern = HostNameCodec.normalize(HostNameCodec.encode(0, pattern))
            } catch (e: RuntimeException) {
                return false
            }

            // Reject a bare wildcard or one in the last label
            val starIndex = normalizedPattern.lastIndexOf('*')
            // For example, "*.example.com" passes this check, while "*", "*." and "example.*" are
            // rejected.
            if (starIndex >= 0 && (normalizedPattern == "*" || normalizedPattern == "*." ||
                    normalizedPattern.indexOf('.', starIndex + 1) < 0)
            ) {
                return false
            }

            // Replacing stars with a letter lets the pattern go through the ordinary host-name
            // rules.
            if (!isValidHostname(normalizedPattern.replace('*', 'z'))) {
                return false
            }

            // `Locale.ENGLISH` gives the same case folding on every device locale.
            val lowerHost = hostname.lowercase(Locale.ENGLISH)
            val lowerPattern = normalizedPattern.lowercase(Locale.ENGLISH)

            // This mode needs the same number of labels; each label pair is then compared with
            // wildcard matching, and the loop returns true once all labels have matched.
            if (matchAllLabels) {
                val hostTokens = StringTokenizer(lowerHost, ".")
                val patternTokens = StringTokenizer(lowerPattern, ".")
                if (hostTokens.countTokens() == patternTokens.countTokens()) {
                    do {
                        if (!hostTokens.hasMoreTokens()) {
                            return true
                        }
                    } while (matchesWildcard(hostTokens.nextToken(), patternTokens.nextToken()))
                }
                return false
            }

            // Otherwise, only the first label is compared with wildcards, and the rest must match
            // exactly.
            val hostDot = lowerHost.indexOf('.')
            val hostLabel = lowerHost.substring(0, if (hostDot < 0) lowerHost.length else hostDot)
            val patternDot = lowerPattern.indexOf('.')
            val patternLabel = lowerPattern.substring(0, if (patternDot < 0) lowerPattern.length else patternDot)
            // Host "api.example.com" and pattern "*.example.com" compare "api" with "*", then
            // ".example.com" with ".example.com", so the result is true.
            if (matchesWildcard(hostLabel, patternLabel)) {
                return lowerHost.substring(hostLabel.length) == lowerPattern.substring(patternLabel.length)
            }
            return false
        }

        /**
         * Fills in [EditorInfo.hintText] from the nearest ancestor of [target] that provides a
         * hint, when a connection exists and no hint is set yet.
         */
        @JvmStatic
        fun setHintTextFromParent(connection: InputConnection?, outAttrs: EditorInfo, target: TextView) {

            // Does nothing when there is no connection.
            connection ?: return

            // The parent walk runs only when no hint is set yet, so an existing hint is never
            // replaced.
            outAttrs.hintText ?: target.run {

                // Climb the parent chain until a view with a hint text is found
                var next = this.parent

                // The walk stops at the first non-View parent or at the first `HintProvider`; if
                // no provider is found, the hint stays null.
                while (next is View) {

                    if (next is HintProvider) {
                        outAttrs.hintText = next.hintText()

                        break
                    }

                    next = next.parent
                }
            }
        }
    }
}
