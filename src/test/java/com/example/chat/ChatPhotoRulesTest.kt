package com.example.chat

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.example.chat.views.ReceivingPhoto
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/** The chat's photo bubbles, as they load their photos from the file host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatPhotoRulesTest {
    private val host = MockWebServer()

    @After fun stop() = host.shutdown()

    private fun png(color: Int) = Buffer().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it.outputStream())
    }

    /** A bubble that a list gives the next photo while the previous one still loads shows the next one. */
    @Test
    fun aReusedBubbleShowsItsNewPhotoNotThePreviousOneThatComesLater() {
        host.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/file/1") MockResponse().setBody(png(Color.RED)).setHeadersDelay(1, TimeUnit.SECONDS)
                else MockResponse().setBody(png(Color.BLUE))
        }
        val photo = ReceivingPhoto(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        photo.loadFromUrl(host.url("/file/1").toString())
        photo.loadFromUrl(host.url("/file/2").toString())

        // Past the time the first photo takes, and its answer's way back to the main thread.
        val end = System.currentTimeMillis() + 2500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val shown = (photo.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        assertEquals(Color.BLUE, shown.getPixel(4, 4))
    }
}
