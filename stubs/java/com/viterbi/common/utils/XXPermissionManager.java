// Stand-in for the maker's library com.viterbi.common (not served by any registry): runtime permission
// requests with a confirm prompt.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.viterbi.common.R;

/**
 * Asks for runtime permissions. When they are all granted already the listener hears {@code true}
 * at once; otherwise a dialog explains why they are needed, and "confirm" brings up the system
 * request, whose outcome (all granted or not) goes to the listener. "Cancel" reports {@code false}.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    private static final String TAG_REQUEST = "viterbi_permission_request";

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param activity    a FragmentActivity (every screen of the app is one)
     * @param showConfirm ask with {@code title} / {@code msg} before the system request
     * @param cancelable  the confirm dialog may be dismissed with Back (counts as a refusal)
     * @param showPrompt  show {@code prompt} (what the permissions are used for) under {@code msg}
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showConfirm, boolean cancelable,
                                                               String title, String msg, boolean showPrompt, String prompt,
                                                               PermissionListener listener, String... permissions) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        request(fragmentActivity, fragmentActivity.getSupportFragmentManager(), showConfirm, cancelable,
                title, msg, showPrompt, prompt, listener, permissions);
    }

    /** As the Activity form, for a fragment (the request runs in its child fragment manager). */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean cancelable,
                                                               String title, String msg, boolean showPrompt, String prompt,
                                                               PermissionListener listener, String... permissions) {
        request(fragment.requireContext(), fragment.getChildFragmentManager(), showConfirm, cancelable,
                title, msg, showPrompt, prompt, listener, permissions);
    }

    private static void request(Context context, FragmentManager fragmentManager, boolean showConfirm, boolean cancelable,
                                String title, String msg, boolean showPrompt, String prompt,
                                PermissionListener listener, String[] permissions) {
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!showConfirm) {
            launch(fragmentManager, listener, permissions);
            return;
        }
        String message = showPrompt && !TextUtils.isEmpty(prompt) ? msg + "\n\n" + prompt : msg;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.viterbi_confirm, (dialog, which) -> launch(fragmentManager, listener, permissions))
                .setNegativeButton(R.string.viterbi_cancel, (dialog, which) -> listener.requestResult(false))
                .setOnCancelListener(dialog -> listener.requestResult(false))
                .show();
    }

    private static void launch(FragmentManager fragmentManager, PermissionListener listener, String[] permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        fragmentManager.beginTransaction().add(fragment, TAG_REQUEST).commitNow();
    }

    /**
     * Invisible fragment that makes the system request and reports its outcome, then removes itself.
     */
    public static class RequestFragment extends Fragment {

        private PermissionListener listener;
        private String[] permissions;

        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    boolean granted = isGranted(requireContext(), permissions);
                    remove();
                    listener.requestResult(granted);
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // recreated by the system after the request's owner went away: nobody to report to
                remove();
                return;
            }
            launcher.launch(permissions);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
