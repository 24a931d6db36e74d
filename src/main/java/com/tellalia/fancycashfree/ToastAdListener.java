/*
 * Ad listener that turns an ad load failure code into a short reason and shows it in a toast. Only
 * onAdFailedToLoad has a body, and it stores the reason in mErrorReason, which getmErrorReason
 * returns.
 */
package com.tellalia.fancycashfree;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/* Ad listener that shows a toast when an ad fails to load.
 */
public class ToastAdListener extends AdListener
{
    /**
     * The context passed in by the caller, used only to create the toast.
     */
    private Context mContext;
    /**
     * Null until the first failure; each failure overwrites it.
     */
    private String mErrorReason;
    public ToastAdListener(Context context)
    {
        mContext = context;
    }

    @Override
    public void onAdLoaded()
    {
    }
    @Override
    public void onAdOpened()
    {
    }
    @Override
    public void onAdClosed()
    {
    }
    @Override
    public void onAdLeftApplication()
    {
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Reset first so a code not in the switch leaves an empty reason instead of a stale one.
        mErrorReason = "";
        // visual message response
        switch(errorCode)
        {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                mErrorReason = "Internal Error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                mErrorReason = "Invalid Request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                mErrorReason = "Network Error: Please ensure you are connected to the internet.";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                mErrorReason = "No Fill";
                break;
        }
        // An unlisted code gives the text "onFailedToLoad()".
        Toast.makeText(mContext, String.format("onFailedToLoad(%s)", mErrorReason), Toast.LENGTH_SHORT).show();
    }

    public String getmErrorReason()
    {
        // Returns "" instead of null when no failure has happened yet.
        return mErrorReason == null ? "" : mErrorReason;
    }
}
