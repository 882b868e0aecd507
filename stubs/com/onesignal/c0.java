// Stand-in for OneSignal's (obfuscated) c0, which takes a dialog's chosen action with its items.
package com.onesignal;

import java.util.List;

import unnamed.Action;

public class c0 {
    public Action action;
    public List items;

    public void y(Action action, List items) {
        this.action = action;
        this.items = items;
    }
}
