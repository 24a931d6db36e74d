/* Stand-in for Google's ads SDK (play-services-ads), which no registry here serves.
 * A banner view that layouts inflate. There is no ad server to reach, so every
 * request ends in ERROR_CODE_NO_FILL, reported to the listener it was given. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // Reports at once; the SDK reports later.
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
