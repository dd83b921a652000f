/*
 * Plays one carol from a raw audio resource with play, pause, resume and stop buttons, and shows a
 * banner ad when stored consent allows ads. onCreate inflates the generated binding, loads the
 * banner if allowed, creates the MediaPlayer and wires the buttons. onDestroy releases the player.
 * The button listeners share the local posicion as the resume point.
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

class Ninodeltambor : AppCompatActivity() {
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
        // Only consent already stored on the device is checked here, and this screen shows no
        // consent request or form.
        if (UserMessagingPlatform.getConsentInformation(context).canRequestAds()) {
            MobileAds.initialize(context){}
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }


        //MUSICA
        mp = MediaPlayer.create(context,R.raw.ninodeltambor)
        // Captured by the listeners below: pause saves it, resume reads it and stop resets it. For
        // example, pausing at 42000 ms stores 42000, and resume seeks back there.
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
        // Stop pauses and rewinds to 0 instead of stopping the player, so it stays usable. A later
        // play or resume then starts from the beginning.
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
