package com.lanrivel.contextproxyapi

import java.io.File
import java.io.InputStream
import java.util.Locale

/**
 * Resource, device and intent operations exposed through an interface so callers need no Android
 * Context of their own.
 */
interface ContextProxy {
    /**
     * Get the text resource.
     * @param resId The text resource id.
     * @param params Params for format.
     * @return Text, extracted from resources.
     */
    fun getText(resId: Int, vararg params: Any?): CharSequence

    /**
     * Get the string text resource.
     * @param resId The text resource id.
     * @param params Params for format.
     * @return String, extracted from resources.
     */
    fun getString(resId: Int,  vararg params: Any?): String

    /**
     * Get the text by str name.
     * @param name The string resource name.
     * @param params Params for format.
     * @return String, extracted from resources.
     */
    fun getStringResourceByName(name: String, vararg params: Any?): String

    /**
     * Get the text by str name.
     * @param name The string resource name.
     * @return String, extracted from resources.
     */
    fun getStringResourceByName(name: String): String

    /**
     * Get the id of the resource by name.
     * @param resName Name of resource.
     * @param defType Object type.
     * @return Id of resource.
     */
    fun getResIdByName(resName: String, defType: String): Int

    /**
     * Get the string text resource.
     * @param resId The resource id.
     * @return String, extracted from resources.
     */
    fun getString(resId: Int): String

    /**
     * Get the array of text resources.
     * @param resId The array resource id.
     * @return [Array] of strings, extracted from array resources.
     */
    fun getStringArray(resId: Int): Array<String>

    /**
     * Open raw resources.
     * @param resourceId The resource id.
     * @return Resource [InputStream].
     */
    fun openRawResource(resourceId: Int): InputStream

    /**
     * Get the device applicationId.
     * @return Device applicationId.
     */
    fun getDeviceId(): String

    /**
     * Returns the application version as a string; no format is fixed by this interface.
     */
    fun getAppVersion(): String

    /**
     * Get the device information [Map].
     * @return Device information [Map].
     */
    fun getDeviceInfo(): Map<String, String>

    /**
     * Check, is user in night mode or nor
     * @return user status: is night mode or not.
     */
    fun isInDarkMode(): Boolean

    /**
     * Open resource in web browser.
     * @param link The link.
     */
    fun openInWebBrowser(link: String)

    /**
     * Copy text to clipboard.
     * @param textToCopy Text for copy.
     */
    fun copyTextToClipboard(textToCopy: String)

    /**
     * Open link.
     * @param link The link.
     */
    fun openLink(link: String)

    /**
     * Get the device applicationId.
     * @return Device applicationId.
     */
    fun getDeviceUUID(): String

    /**
     * Return current locale
     */
    fun getCurrentLocale(): Locale

    /**
     * Make a phone call.
     * @param phoneNumber Phone number to call.
     * @return makeCall result status.
     */
    fun makeCall(phoneNumber: String): Boolean

    /**
     * Resolves a string uri to a File; how the uri is interpreted is left to the implementation.
     */
    fun getFile(uri: String): File

    /**
     * Returns a compressed File for the given one; the input file is passed in and a File is
     * returned, whether new or the same.
     */
    fun compress(file: File): File

    /**
     * Opens the application's store page; returns nothing, so callers get no success status.
     */
    fun openMarket()

    /**
     * Reports whether notifications are currently enabled for this application.
     */
    fun areNotificationsEnabled(): Boolean

    /**
     * Shares plain text through whatever sharing mechanism the implementation uses.
     */
    fun share(text: String)
}
