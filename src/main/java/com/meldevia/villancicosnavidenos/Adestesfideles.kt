/*
 * Plays one raw audio resource on a screen with a banner and four buttons; the subclass screens
 * pass their own resource id and reuse everything else. onCreate loads the banner only when stored
 * consent already allows ads, creates a single MediaPlayer, and wires play, pause, continue and
 * stop to it around one saved position. onDestroy releases that player.
 */
package com.meldevia.villancicosnavidenos

import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.meldevia.villancicosnavidenos.databinding.ActivityAdestesfidelesBinding

/**
 * All parameters have defaults, giving the no-argument constructor the system uses to create the
 * activity.
 */
open class Adestesfideles(private val cancion: Int = R.raw.adestesfideles) : AppCompatActivity() {
    private lateinit var binding: ActivityAdestesfidelesBinding
    private lateinit var mp : MediaPlayer




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdestesfidelesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //BANNER
        val context = this
        if (UserMessagingPlatform.getConsentInformation(context).canRequestAds()) {
            MobileAds.initialize(context){}
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }


        //MUSICA
        mp = MediaPlayer.create(context,cancion)
        var posicion =0

        binding.play.setOnClickListener{
            mp.start()
        }
        binding.pausa.setOnClickListener {
            if(mp.isPlaying)
            {
                posicion = mp.currentPosition
                mp.pause()
            }
        }
        binding.continuar.setOnClickListener {
            if(!mp.isPlaying)
            {
                mp.seekTo(posicion)
                mp.start()
            }
        }
        binding.stop.setOnClickListener {
            // Pausing rather than stopping keeps the player prepared, so a later start works
            // without prepare().
            mp.pause()
            posicion=0
            mp.seekTo(0)
        }




    }

    override fun onDestroy() {
        super.onDestroy()
        mp.release()
    }
}
