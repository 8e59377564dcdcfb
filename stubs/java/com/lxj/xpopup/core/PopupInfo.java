// Stand-in for XPopup com.lxj.xpopup (not served by any registry here): the options an
// XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** The back key closes the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the popup closes it. */
    public Boolean isDismissOnTouchOutside = true;
    /** A bottom popup can be dragged down to close it. */
    public boolean enableDrag = true;
}
