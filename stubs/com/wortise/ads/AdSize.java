// Stand-in for Wortise's AdSize: a height in dp.
package com.wortise.ads;

public class AdSize {
    public static final AdSize HEIGHT_50 = new AdSize(50);
    public static final AdSize HEIGHT_250 = new AdSize(250);

    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
