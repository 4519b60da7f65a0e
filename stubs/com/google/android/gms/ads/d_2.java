// Stand-in for the ads service's ad request, under the name the app calls: it carries nothing.
package com.google.android.gms.ads;

public class d_2 {
}
