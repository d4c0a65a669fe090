/*
 * Starts the app as a user would and waits until the home feed shows a category name. It then
 * saves a PNG of the whole window and prints the view hierarchy. tree walks that hierarchy
 * recursively, so the printed output mirrors the nesting on screen.
 */
package com.lanrivel.izi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app from its launcher against the backend stand-in,
 * waits for the main screen, writes a screenshot of it to target/start/main-screen.png and prints
 * its view tree. Run it with `mvn -o test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : JobTest() {

    @Test
    fun start() {
        // The categories worker runs as on a device: in the app's process, on a validated network.
        runWorkAsADeviceDoes()
        val main = startApp()
        val root = main.window.decorView
        // The screenshot waits for the home feed as a user does: until its category strip shows names.
        val categories = server.store.categories.values.flatMap { listOf(it.title, it.titleUk) }
        waitFor(30_000) { categories.any { root.text(it) != null } }
        // One more second of idling gives the feed time to settle after the first name appears and
        // before it is drawn.
        idle(1000)
        // The bitmap takes the decor view's laid-out size; the native graphics mode is what makes
        // draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/main-screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        println(tree(root, ""))
    }

    private fun tree(view: View, indent: String): String = buildString {
        append(indent).append(view.javaClass.name)
        // Id names are looked up in the resources; when the lookup throws, the raw number is
        // printed instead and the dump goes on.
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view.visibility != View.VISIBLE) append(if (view.visibility == View.GONE) " gone" else " invisible")
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        // Children follow their parent with two more spaces of indent, so the walk is depth first.
        if (view is ViewGroup) for (i in 0 until view.childCount) append(tree(view.getChildAt(i), "$indent  "))
    }
}
