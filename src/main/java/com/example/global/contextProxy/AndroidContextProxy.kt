/*
 * Implements ContextProxy on top of an Android Context, so callers can reach strings, the
 * clipboard, intents, files, device data, theme and notification state without holding the Context
 * themselves. Each override delegates to a framework service reached through the injected context.
 * LocaleHelper supplies the current language and ThemeDataRepository the stored theme choice.
 * Every intent started here carries FLAG_ACTIVITY_NEW_TASK, which Android requires when an
 * activity is launched from a non-activity context. The companion holds appVersion, which is
 * shared mutable state read by getAppVersion, and the pinned-browser helper that openInWebBrowser
 * uses.
 */
package com.example.global.contextProxy

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import com.lanrivel.compressor.Compressor
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.dark_theme_api.ThemeState
import com.lanrivel.localeapi.LocaleHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import org.apache.commons.io.IOUtils

internal class AndroidContextProxy(
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val themeDataRepository: ThemeDataRepository
) : ContextProxy {

    companion object {
        /**
         * Process-wide value that starts empty; until something assigns it, getAppVersion returns
         * the empty string.
         */
        var appVersion: String = ""
        /**
         * Builds a VIEW intent pinned to the package of one resolved handler, so the link opens
         * there without a chooser. Returns null when there is no PackageManager or no handler
         * passes the filter. The handler's processName is used as the package name, which matches
         * the package unless the activity declares a custom process.
         */
        fun getForceBrowserIntent(context: Context, link: String): Intent? {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val packageManager = context.packageManager
            val resolveInfoList =
                packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    ?: return null
            // First handler whose process name does not contain "izi"
            val resolveInfo = resolveInfoList.firstOrNull {
                !it.activityInfo.processName.contains("izi")
            }
            val packageName = resolveInfo?.activityInfo?.processName ?: return null
            intent.setPackage(packageName)
            return intent
        }
    }

    /**
     * Resolved on first use, so constructing the proxy does not touch the clipboard service.
     */
    private val clipboard by lazy {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun getString(resId: Int): String {
        return context.getString(resId)
    }

    override fun getString(resId: Int, vararg params: Any?): String {
        return context.getString(resId, *params)
    }

    /**
     * Fills the placeholders with String.format first and parses the result as HTML afterwards;
     * for example, a resource "<b>%1$s</b>" with "Hi" yields a bold "Hi".
     */
    override fun getText(resId: Int, vararg params: Any?): CharSequence {
        return HtmlCompat.fromHtml(
            String.format(
                getString(resId),
                *params
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    override fun openRawResource(resourceId: Int): InputStream {
        return context.resources.openRawResource(resourceId)
    }

    override fun getStringArray(resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
    }

    /**
     * getIdentifier returns 0 when no string has this name, and getString then throws
     * Resources.NotFoundException.
     */
    override fun getStringResourceByName(name: String): String {
        return getString(context.resources.getIdentifier(name, "string", context.packageName))
    }

    /**
     * Same lookup as the overload above, but goes through getResIdByName and fills in the format
     * arguments.
     */
    override fun getStringResourceByName(name: String, vararg params: Any?): String {
        return context.getString(
            getResIdByName(name, "string"),
            *params
        )
    }

    override fun copyTextToClipboard(textToCopy: String) {
        // "copy_text" is only the clip's description label; the text is the payload.
        val primaryClip: ClipData = ClipData.newPlainText("copy_text", textToCopy)
        clipboard.setPrimaryClip(primaryClip)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. Returns
     * false, starting nothing, when no activity on the device handles it.
     */
    override fun makeCall(phoneNumber: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    override fun getCurrentLocale(): Locale {
        // Uses only the helper's language code with an empty country, so any region part is
        // dropped.
        return Locale(localeHelper.currentLocale.code, "")
    }

    override fun getResIdByName(resName: String, defType: String): Int {
        return context.resources.getIdentifier(resName, defType, context.packageName)
    }

    /**
     * Returns the compressed copy made with a maximum width of 600 and a maximum height of 800. If
     * the compressor throws a NullPointerException, the original file is returned unchanged.
     */
    override fun compress(file: File): File {
        return try {
            Compressor(context)
                .setMaxWidth(600)
                .setMaxHeight(800)
                .compressToFile(file)
        } catch (e: NullPointerException) {
            file
        }
    }

    /**
     * Content URIs are copied into the cache directory under their display name and that copy is
     * returned. Any other string is treated as a plain filesystem path. Two URIs with the same
     * display name map to the same cache file, so the later copy overwrites the earlier one.
     */
    override fun getFile(uri: String): File {
        return if (uri.startsWith("content")) {
            val parseUri = Uri.parse(uri)
            val inputStream = context.contentResolver.openInputStream(parseUri)
            // Keep only the last path segment so the copy stays inside the cache directory
            val fileName = File(getFileName(context.contentResolver, parseUri)).name
            val file = File(context.cacheDir, fileName)
            val out = FileOutputStream(file)
            // use closes the input stream even if the copy throws; the output stream is closed
            // separately on the next line.
            inputStream.use { IOUtils.copy(it, out) }
            out.close()
            file
        } else {
            File(uri)
        }
    }

    /**
     * Reads the DISPLAY_NAME column from the first row of the query, and returns an empty string
     * when the resolver returns no cursor.
     */
    fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String {
        val cursor = contentResolver.query(fileUri, null, null, null, null) ?: return ""
        cursor.apply {
            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
            moveToFirst()
            val name = getString(nameIndex)
            close()
            return name
        }
    }

    override fun share(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser intent is the one actually started, so the new-task flag goes on it rather
        // than on sendIntent.
        val shareIntent = Intent.createChooser(sendIntent, "Share to")
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(shareIntent)
    }

    /**
     * Tries the market scheme, which a store app handles, first. Only if no activity resolves it
     * does it fall back to the store's web page, which a browser can open.
     */
    override fun openMarket() {
        val applicationId = context.packageName
        try {
            with(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$applicationId")
                )
            ) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        } catch (anfe: ActivityNotFoundException) {
            with(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
                )
            ) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override fun openInWebBrowser(link: String) {
        // Silently does nothing when getForceBrowserIntent finds no handler that passes its
        // filter.
        val intent = getForceBrowserIntent(context, link)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.let {
            context.startActivity(it)
        }
    }

    /**
     * Unlike openInWebBrowser, lets the system pick the handler; startActivity throws
     * ActivityNotFoundException when none exists.
     */
    override fun openLink(link: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    /**
     * Returns a new map of android.os.Build fields keyed by their field names. SDK_INT and TIME
     * are stored as strings, and TIME is the build time in milliseconds.
     */
    override fun getDeviceInfo(): Map<String, String> {
        val outMap = mutableMapOf<String, String>()
        outMap["VERSION.RELEASE"] = Build.VERSION.RELEASE
        outMap["VERSION.INCREMENTAL"] = Build.VERSION.INCREMENTAL
        outMap["VERSION.SDK.NUMBER"] = Build.VERSION.SDK_INT.toString()
        outMap["BOARD"] = Build.BOARD
        outMap["BRAND"] = Build.BRAND
        outMap["DISPLAY"] = Build.DISPLAY
        outMap["FINGERPRINT"] = Build.FINGERPRINT
        outMap["HARDWARE"] = Build.HARDWARE
        outMap["HOST"] = Build.HOST
        outMap["ID"] = Build.ID
        outMap["MANUFACTURER"] = Build.MANUFACTURER
        outMap["MODEL"] = Build.MODEL
        outMap["PRODUCT"] = Build.PRODUCT
        outMap["TAGS"] = Build.TAGS
        outMap["TIME"] = Build.TIME.toString()
        outMap["TYPE"] = Build.TYPE
        outMap["USER"] = Build.USER
        return outMap
    }

    override fun isInDarkMode(): Boolean {
        // DARK forces true and any selection other than DEFAULT gives false. The mask keeps only
        // the night bits of uiMode, so other uiMode flags do not change the result.
        return when (themeDataRepository.getCurrentSelection()) {
            // Default selection follows the system night mode
            ThemeState.DEFAULT ->
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            ThemeState.DARK -> true
            else -> false
        }
    }

    /**
     * True only when app-level notifications are on and, on Android O and later, no channel has
     * importance NONE. A single blocked channel makes the whole result false. Below O there are no
     * channels, so the app-level switch alone decides.
     */
    override fun areNotificationsEnabled(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        return if (areNotificationsEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannels: List<NotificationChannel> =
                    notificationManagerCompat.notificationChannels
                val disabledNotifications =
                    notificationChannels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }

                disabledNotifications == null
            } else {
                true
            }
        } else {
            false
        }
    }

    override fun getAppVersion(): String {
        // Reads the companion's shared value, so every instance returns the same string.
        return com.example.global.contextProxy.AndroidContextProxy.Companion.appVersion
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        // ANDROID_ID comes from secure settings; the lint suppression covers reading this
        // hardware-related identifier.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun getDeviceUUID(): String {
        // nameUUIDFromBytes builds a version 3, MD5-based UUID, so the same device id always maps
        // to the same UUID string.
        return UUID.nameUUIDFromBytes(getDeviceId().toByteArray()).toString()
    }

}
