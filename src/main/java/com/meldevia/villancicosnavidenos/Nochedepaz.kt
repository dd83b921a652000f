/*
 * Plays one carol from a raw audio resource through play, pause, resume and stop buttons, with a
 * banner ad that loads only when stored consent allows ads. onCreate inflates the binding, handles
 * the banner, creates the MediaPlayer and wires the buttons to it. onDestroy releases the player.
 * The buttons keep their resume point in the local posicion, which their listeners share.
 */
package com.meldevia.villancicosnavidenos

import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.meldevia.villancicosnavidenos.databinding.ActivityAdestesfidelesBinding

class Nochedepaz : AppCompatActivity() {
    private lateinit var binding: ActivityAdestesfidelesBinding
    //BANNER
    lateinit var mAdView : AdView
    private lateinit var mp : MediaPlayer




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdestesfidelesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //BANNER
        val context = this
        // This checks consent already saved on the device and never asks for it. Without that
        // consent, the banner view stays empty.
        if (UserMessagingPlatform.getConsentInformation(context).canRequestAds()) {
            MobileAds.initialize(context){}
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }


        //MUSICA
        mp = MediaPlayer.create(context,R.raw.nochedepaz)
        // Pause stores the current position here, resume seeks to it and stop sets it back to 0.
        // Resuming without an earlier pause therefore starts from 0.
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
        // The player is paused and sought to 0 rather than stopped, so play and resume keep
        // working afterwards and both begin at the start.
        binding.stop.setOnClickListener {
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
