/*
 * Shows the start screen: a banner ad gated by the user's ad consent, and a list of ten carols
 * where tapping a row opens that carol's own activity. onCreate binds the banner view, starts the
 * consent flow, then fills the list through MyListAdapter and maps clicks to activities by row
 * position. The consent flow can reach initializeMobileAdsSdk by two paths. One is an immediate
 * check using consent kept from an earlier session. The other runs after the asynchronous consent
 * update and any form. The AtomicBoolean makes sure the ads SDK is started and the banner loaded
 * at most once.
 */
package com.meldevia.villancicosnavidenos

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AppCompatActivity() {
    //BANNER
    lateinit var mAdView : AdView


    //CONSENTIMIENTO
    private lateinit var consentInformation: ConsentInformation
    /**
     * Becomes true on the first call to initializeMobileAdsSdk and never goes back to false in
     * this activity instance.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set and mAdView bound before the consent call below.
        // initializeMobileAdsSdk can run synchronously inside requestedConsentForm and call loadAd
        // on mAdView, which would fail if it were still unassigned.
        setContentView(R.layout.activity_main)

        //BANNER
        mAdView = findViewById(R.id.adView)

        //CONSENT INIT
        requestedConsentForm()

        //LISTVIEW
        listView = findViewById(R.id.listView)
        // Every row uses the same icon and an empty description. The order of rows here must match
        // the position checks in the click listener, or a tap opens the wrong carol.
        val model:MutableList<Model> = mutableListOf<Model>()
        model.add(Model("1.- Adestes Fideles", "",R.drawable.arbol))
        model.add(Model("2.- Arre Borreguito", "",R.drawable.arbol))
        model.add(Model("3.- Campana Sobre Campana", "",R.drawable.arbol))
        model.add(Model("4.- Niño del Tambor", "",R.drawable.arbol))
        model.add(Model("5.- Noche de Paz", "",R.drawable.arbol))
        model.add(Model("6.- Pastores a Belen", "",R.drawable.arbol))
        model.add(Model("7.- Peces en el Rio", "",R.drawable.arbol))
        model.add(Model("8.- Posada", "",R.drawable.arbol))
        model.add(Model("9.- Rodolfo el Reno", "",R.drawable.arbol))
        model.add(Model("10.- Ven a Cantar", "",R.drawable.arbol))
        listView.adapter = MyListAdapter(this,R.layout.row,model)
        // Positions 0 to 9 each open the activity of the carol at that row, and any other position
        // starts nothing. The checks are separate ifs, but no position can match more than one.
        listView.setOnItemClickListener{ adapterView, view, position, id ->

            //Asignamos los intents
            if(position==0){
                var intent = Intent(this,Adestesfideles::class.java)
                startActivity(intent)
            }
            if(position==1){
                var intent = Intent(this,Arreborreguito::class.java)
                startActivity(intent)
            }
            if(position==2){
                var intent = Intent(this,Campanasobrecampana::class.java)
                startActivity(intent)
            }
            if(position==3){
                var intent = Intent(this,Ninodeltambor::class.java)
                startActivity(intent)
            }
            if(position==4){
                var intent = Intent(this,Nochedepaz::class.java)
                startActivity(intent)
            }
            if(position==5){
                var intent = Intent(this,Pastoresabelen::class.java)
                startActivity(intent)
            }
            if(position==6){
                var intent = Intent(this,Pecesenelrio::class.java)
                startActivity(intent)
            }
            if(position==7){
                var intent = Intent(this,Posada::class.java)
                startActivity(intent)
            }
            if(position==8){
                var intent = Intent(this,Rodolfoelreno::class.java)
                startActivity(intent)
            }
            if(position==9){
                var intent = Intent(this,Venacantar::class.java)
                startActivity(intent)
            }



        }



    }


    //CONSENTIMIENTO
    private fun requestedConsentForm() {
        // Built with no options set on the builder.
        val params = ConsentRequestParameters
            .Builder()
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // The update runs asynchronously. On success, the SDK loads and shows the form only if one
        // is required, and the form's callback then starts ads if consent now allows them. A
        // failure in either step is only logged, so ads stay off unless the check at the end of
        // this method already started them.
        consentInformation.requestConsentInfoUpdate(
            this,params, {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w(
                            ContentValues.TAG, String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }

                    // Consent has been gathered.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }

                }
                          }, { requestConsentError ->
                // Consent gathering failed.
                Log.w(ContentValues.TAG, String.format("%s: %s",
                    requestConsentError.errorCode,
                    requestConsentError.message))
            })

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // If this call starts the SDK, the later call from the form callback reaches the guard
            // and returns.
            initializeMobileAdsSdk()
        }

    }
    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value. The first call reads false and goes on, while every
        // later call reads true and returns early.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // No completion listener is passed, so the ad request below is made right away instead of
        // waiting for initialization to finish.
        MobileAds.initialize(this)
        // The banner is requested only once consent allows ads.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



    }

}
