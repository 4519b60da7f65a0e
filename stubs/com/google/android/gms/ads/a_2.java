// Stand-in for the ads service's ad listener, under the name the app calls.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** Runs when the ad is closed. */
    public void c() {
    }
}
