// Stand-in for the ads service's interstitial ad, under the name the app calls: no ad is fetched or
// shown. A requested ad is ready at once; showing it closes it at once and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    private a_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Takes the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Takes the listener whose c() runs when the ad closes. */
    public void a(a_2 adListener) {
        listener = adListener;
    }

    /** Requests an ad, which is ready at once. */
    public void a(d_2 request) {
        loaded = true;
    }

    /** Whether an ad is ready to show. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void b() {
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
