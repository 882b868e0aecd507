// Stand-in for Meta Audience Network's Ad: what the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
