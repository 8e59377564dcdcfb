/*
 * Builds the "my" settings tab: a personalization switch whose state is read from and written back
 * to BaseCoreHelper, and rows that open other screens. initView seeds the switch and then attaches
 * its listener. bindEvent routes every click set up through the layout binding to onClickCallback,
 * which picks the target by view id. onResume reports this page to BaseCoreHelper under its page
 * key each time the tab comes back into view.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.new_data_fishing_1756.common.App;
import com.prilania.new_data_fishing_1756.databinding.FraMainMyBinding;
import com.prilania.new_data_fishing_1756.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // The stored value is applied before the listener is attached below, so setting the
        // initial state cannot trigger a write back to BaseCoreHelper.
        boolean isOpen = BaseCoreHelper.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        binding.stGxh.setChecked(isOpen);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, with no confirm step and no undo.
                BaseCoreHelper.getInstance().setPersonalizedEnabled(getLifecycleActivity(), isChecked);
            }
        });
        // The permission-settings row is hidden here, so users cannot tap it from this layout even
        // though onClickCallback still has a case for it.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches on the tapped view's id; an id with no case below does nothing.
        switch (v.getId()) {
            case R.id.ll_personal_information_list:
                //个人向信息清单
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                //第三方SDK列表
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement jpm = new JumpPermissionManagement(getLifecycleActivity());
                jpm.jumpPermissionPage();
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy rows open the same activity. The "type" extra, set
                // from the name of a PRIVACY enum constant, is what differs, along with the
                // display names and the URL taken from App.
                Intent intent=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例企业");
                intent.putExtra("replayAppName","鱼塘app");
                intent.putExtra("app_terms",App.termsUrl);
                startActivity(intent);
                 break;
            case R.id.ll_mine_yinsi:
                Intent yinsiIntent=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                yinsiIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                yinsiIntent.putExtra("replayCompanyName","示例企业");
                yinsiIntent.putExtra("replayAppName","鱼塘app");
                // Unlike the agreement row, the privacy row also passes App.channel and sends its
                // URL under the privacy key rather than the terms key.
                yinsiIntent.putExtra("channelType",App.channel);
                yinsiIntent.putExtra("app_privacy",App.privacyUrl);
                startActivity(yinsiIntent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so each return to this tab reports the
        // page again.
        BaseCoreHelper.getInstance().onPageResume(getLifecycleActivity(), PageKey.MY_PAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
