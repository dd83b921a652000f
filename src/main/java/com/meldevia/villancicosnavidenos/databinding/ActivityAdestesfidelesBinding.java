// View binding of layout/activity_adestesfideles, written as the build tools generate it.
package com.meldevia.villancicosnavidenos.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;
import com.meldevia.villancicosnavidenos.R;

/**
 * Keeps the inflated root and the views found in it by id, so the activity reaches its banner and
 * buttons as fields.
 */
public final class ActivityAdestesfidelesBinding {
  private final LinearLayout rootView;

  public final AdView adView;

  public final Button continuar;

  public final Button pausa;

  public final Button play;

  public final Button stop;

  /**
   * Private: instances come only from inflate, which supplies the root.
   */
  private ActivityAdestesfidelesBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.adView = rootView.findViewById(R.id.adView);
    this.continuar = rootView.findViewById(R.id.continuar);
    this.pausa = rootView.findViewById(R.id.pausa);
    this.play = rootView.findViewById(R.id.play);
    this.stop = rootView.findViewById(R.id.stop);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller hands getRoot() to setContentView,
   * and the cast needs a LinearLayout root.
   */
  public static ActivityAdestesfidelesBinding inflate(LayoutInflater inflater) {
    return new ActivityAdestesfidelesBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_adestesfideles, null, false));
  }
}
