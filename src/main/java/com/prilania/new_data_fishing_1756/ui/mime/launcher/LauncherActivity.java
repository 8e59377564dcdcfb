/*
 * Runs the startup flow. Without recorded consent it asks the user to accept the agreement and
 * privacy policy; with consent it calls presenter.loadAndProceed. toMain, the LauncherView
 * callback, prepares BaseCoreHelper for the app channel, then shows its splash in the container
 * view. Only when the splash finishes does it start MainActivity and close this screen. The
 * persisted consent flag decides which path a launch takes, and accepting also sets up third-party
 * SDKs and seeds the fishing-technique labels.
 */
package com.prilania.new_data_fishing_1756.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.new_data_fishing_1756.common.App;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityLauncherBinding;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;
import com.prilania.new_data_fishing_1756.ui.mime.main.MainActivity;
import com.prilania.new_data_fishing_1756.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // Must come before permissionsCheck, because its already-agreed branch calls the presenter
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }


    @Override
    public void initView() {
        // Looks the launch background up by resource name; if none is found, the layout's own
        // background stays.
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (drawable != null) {
            binding.conBg.setBackground(drawable);
        }
    }

    private void permissionsCheck() {
        // While consent is unrecorded the dialog appears; the labels are seeded once the user agrees.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();

        } else {
            presenter.loadAndProceed();
        }
    }


    private void showPermissionsDialog() {
        Dialog d = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole application rather than just this screen, so startup
                // never proceeds without consent.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // The agreement and privacy intents differ only in the type name and in the extras
                // after the shared company and app names.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "鱼塘app");
                intent.putExtra("app_terms", App.termsUrl);

                startActivity(intent);
            }


            @Override
            public void onYes() {
                // Order matters. SDKs are set up and labels seeded before proceeding, and the flag
                // is written last. So seeding runs only on the launch where the user accepts, and
                // later launches take the presenter branch in permissionsCheck.
                VTBApplication.getInstance().initThirdSdk();
                addLabel();
                presenter.loadAndProceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "鱼塘app");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // Skips the dialog when the activity is already finishing, since a dialog cannot be
        // attached to a closing window.
        if (!mContext.isFinishing())
            d.show();
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the masker swallows input while
                // BaseCoreHelper reports blocking; false lets the touch pass through.
                if (BaseCoreHelper.getInstance().isBlockingTouch())
                    return true;
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // The splash is started only from the prepare callback, so it never runs before
        // preparation completes.
        BaseCoreHelper.getInstance().prepare(this, App.channel, new BaseCoreHelper.PrepareCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        BaseCoreHelper.getInstance().showSplash(this, binding.container, new BaseCoreHelper.SplashCallback() {
            @Override
            public void onFinish() {
                // finish removes the launcher from the back stack, so Back from MainActivity does
                // not return here.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void addLabel() {
        List<LabelEntity> list = new ArrayList<>();
        LabelEntity entity = new LabelEntity();
        entity.setName("台钓技巧");
        LabelEntity entity1 = new LabelEntity();
        entity1.setName("传统钓技巧");
        LabelEntity entity2 = new LabelEntity();
        entity2.setName("竞技钓技巧");
        LabelEntity entity3 = new LabelEntity();
        entity3.setName("抛竿钓技巧");
        LabelEntity entity4 = new LabelEntity();
        entity4.setName("包食钓法");
        LabelEntity entity5 = new LabelEntity();
        entity5.setName("飞铅钓法");
        LabelEntity entity6 = new LabelEntity();
        entity6.setName("跑铅钓法");
        LabelEntity entity7 = new LabelEntity();
        entity7.setName("拉饵钓法");

        list.add(entity);
        list.add(entity1);
        list.add(entity2);
        list.add(entity3);
        list.add(entity4);
        list.add(entity5);
        list.add(entity6);
        list.add(entity7);


        // Inserts the eight technique names in one batch call; this method runs only from onYes.
        DatabaseManager.getInstance(mContext).getLabelDao().insert(list);
    }
}
