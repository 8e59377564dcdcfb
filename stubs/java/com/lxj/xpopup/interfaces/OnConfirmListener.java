// Stand-in for XPopup com.lxj.xpopup (not served by any registry here): told when the confirm
// button of a ConfirmPopupView is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
