/*
 * Robolectric tests for the song list and song screens. Before each test every song resource gets
 * fake 10,000 ms media, and each created MediaPlayer is recorded, so a test can reach a screen's
 * player. lista() starts the launcher activity and idles the main looper so the posted consent
 * update runs; its stored answer lets later screens in the same test load banners.
 */
package com.meldevia.villancicosnavidenos

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VillancicosTest {
    /**
     * Song screens paired with the resource each must play, in list order, so index i matches row
     * i.
     */
    private val pantallas = listOf(
        Adestesfideles::class.java to R.raw.adestesfideles,
        Arreborreguito::class.java to R.raw.arreborreguito,
        Campanasobrecampana::class.java to R.raw.campanasobrecampana,
        Ninodeltambor::class.java to R.raw.ninodeltambor,
        Nochedepaz::class.java to R.raw.nochedepaz,
        Pastoresabelen::class.java to R.raw.pastoresabelen,
        Pecesenelrio::class.java to R.raw.pecesenelrio,
        Posada::class.java to R.raw.posada,
        Rodolfoelreno::class.java to R.raw.rodolfoelreno,
        Venacantar::class.java to R.raw.venacantar)
    /**
     * Filled in creation order by the create listener, so last() is the newest player.
     */
    private val reproductores = mutableListOf<MediaPlayer>()

    @Before
    fun canciones() {
        // A 10,000 ms duration with no preparation delay for each song's URI lets its player be
        // created and prepared.
        for ((_, cancion) in pantallas) ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://com.meldevia.villancicosnavidenos/$cancion"),
            ShadowMediaPlayer.MediaInfo(10000, 0))
        ShadowMediaPlayer.setCreateListener { mp, _ -> reproductores.add(mp) }
    }

    private fun lista(): Pair<MainActivity, ListView> {
        val context = RuntimeEnvironment.getApplication()
        val lanzador = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, lanzador.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, lanzador).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.findViewById(R.id.listView)
    }

    @Test
    fun listaLosDiezVillancicos() {
        val (_, listView) = lista()
        val titulos = (0 until listView.adapter.count).map { i ->
            val fila = listView.adapter.getView(i, null, listView)
            assertNotNull(fila.findViewById<ImageView>(R.id.iconIv).drawable)
            // Rows need an icon and an empty description; only titles are compared.
            assertEquals("", fila.findViewById<TextView>(R.id.descTv).text.toString())
            fila.findViewById<TextView>(R.id.titleTv).text.toString()
        }
        assertEquals(listOf("1.- Adestes Fideles", "2.- Arre Borreguito", "3.- Campana Sobre Campana",
            "4.- Niño del Tambor", "5.- Noche de Paz", "6.- Pastores a Belen", "7.- Peces en el Rio",
            "8.- Posada", "9.- Rodolfo el Reno", "10.- Ven a Cantar"), titulos)
    }

    @Test
    fun cadaFilaAbreSuVillancico() {
        val (activity, listView) = lista()
        pantallas.forEachIndexed { i, (pantalla, _) ->
            listView.performItemClick(listView.adapter.getView(i, null, listView), i, i.toLong())
            assertEquals(pantalla.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun consentimientoIniciaAnunciosUnaVezYCargaBanner() {
        // Counts relative to the starting value, since MobileAds keeps its count in a singleton
        // that may already be nonzero.
        val antes = MobileAds.initializations
        val banner = Robolectric.buildActivity(MainActivity::class.java).create().get()
            .findViewById<AdView>(R.id.adView)
        // Right after create() nothing is loaded or initialized; only the consent update run by
        // idling must initialize once and load.
        assertNull(banner.request)
        assertEquals(antes, MobileAds.initializations)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(antes + 1, MobileAds.initializations)
        assertNotNull(banner.request)
        val (activity, _) = lista()
        // The second MainActivity, from lista(), must initialize again even though consent is
        // already stored.
        assertEquals(antes + 2, MobileAds.initializations)
        assertNotNull(activity.findViewById<AdView>(R.id.adView).request)
    }

    @Test
    fun botonesDeUnVillancico() {
        val controller = Robolectric.buildActivity(Adestesfideles::class.java).setup()
        val activity = controller.get()
        val mp = reproductores.single()
        val looper = shadowOf(Looper.getMainLooper())
        fun pulsa(id: Int) = activity.findViewById<Button>(id).performClick().also { looper.idle() }

        pulsa(R.id.play)
        assertTrue(mp.isPlaying)
        looper.idleFor(Duration.ofMillis(1000))
        pulsa(R.id.pausa)
        assertFalse(mp.isPlaying)
        looper.idleFor(Duration.ofMillis(500))
        // Pause saved 1000; the 500 ms spent paused must not move it.
        assertEquals(1000, mp.currentPosition)
        pulsa(R.id.continuar)
        looper.idleFor(Duration.ofMillis(500))
        // This continuar arrives while playing and is ignored, so playback runs on from 1000 to
        // 1500 without seeking back.
        pulsa(R.id.continuar)
        assertTrue(mp.isPlaying)
        assertEquals(1500, mp.currentPosition)
        pulsa(R.id.stop)
        assertFalse(mp.isPlaying)
        assertEquals(0, mp.currentPosition)
        pulsa(R.id.continuar)
        // Idling past the 10,000 ms duration ends playback, so the next pausa finds nothing
        // playing and keeps the saved 0; continuar then restarts from 0 and reaches 200.
        looper.idleFor(Duration.ofMillis(10000))
        pulsa(R.id.pausa)
        pulsa(R.id.continuar)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(200, mp.currentPosition)

        controller.destroy()
        // destroy() runs onDestroy, whose release() puts the player in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).state)
    }

    @Test
    fun cadaPantallaTocaSuCancion() {
        for ((pantalla, _) in pantallas)
            // With no consent stored yet, every song screen must leave its banner empty.
            assertNull(Robolectric.buildActivity(pantalla).setup().get().findViewById<AdView>(R.id.adView).request)
        lista()
        for ((pantalla, cancion) in pantallas) {
            val activity: Activity = Robolectric.buildActivity(pantalla).setup().get()
            assertNotNull(activity.findViewById<AdView>(R.id.adView).request)
            activity.findViewById<Button>(R.id.play).performClick()
            val mp = reproductores.last()
            // The newest player belongs to this screen; sourceResId shows which resource created
            // it.
            assertEquals(cancion, shadowOf(mp).sourceResId)
            assertTrue(mp.isPlaying)
        }
    }
}
