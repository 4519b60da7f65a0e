// Stand-in for the ads service's ad request builder, under the name the app calls.
package com.google.android.gms.ads;

public class f_2 {

    /** Names a test device; the stand-in has none to tell. */
    public f_2 b(String testDeviceId) {
        return this;
    }

    public d_2 a() {
        return new d_2();
    }
}
