/*
 * A bottom-anchored, non-cancellable dialog that asks the player to accept the privacy policy and
 * service agreement. onCreate loads the layout by resource name and sizes the window by screen
 * orientation. It then splits the optional content into the privacy and user texts and wires two
 * link views to open xyPrivacyDetailDialog with the matching text. The agree and disagree views
 * only forward to the listener given to setOnButtonClickListener, so that call must come before
 * the user can tap; the dialog never dismisses itself.
 */
package com._65.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com._65.sdk.utils.ResourceHelper;

//玩前同意协议类

public class xyPrivacyAgreementDialog extends Dialog {
	 private Activity mActivity;
	 /**
	  * Chooses the window size in onCreate.
	  */
	 private boolean isLocalLandscape;
	 private String privacyContent;
	 private OnDialogButtonClickListener buttonClickListener;
	 private String privacyAgree;
	 private String userAgree;
	 //隐私简约描述性文书。
	 private String agreementDescription = "  感谢您使用本游戏，我们非常重视保护用户的个人信息和隐私。您可以通过以下服务协议与隐私政策了解我们收集、使用、存储用户个人信息的情况，以及您所享有的相关权利。敬请您在使用本应用服务前，务必阅读并同意我们的协议，请您勾选并点击\"同意”开始使用我们的产品和服务，我们将尽全力保护您的个人信息安全。";
	 /**
	 * 构造函数
	 */
	public xyPrivacyAgreementDialog(Activity activity) {
		// Without content, both link views open a detail dialog with null text.
		super(activity, ResourceHelper.getStyleId(activity, "xy_privacyagree_style"));
		mActivity = activity;
	}

	/**
	 * content is expected as "privacy;user" and is split in onCreate.
	 */
	public xyPrivacyAgreementDialog(Activity activity, String content) {
		super(activity, ResourceHelper.getStyleId(activity, "xy_privacyagree_style"));
		mActivity = activity;
		privacyContent = content;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(this.mActivity.getResources().getIdentifier(
														   "xy_privacyagree_dialog", "layout",
														   this.mActivity.getPackageName()));

		// Neither Back nor a touch outside closes the dialog, so only the listener's handling of
		// the two buttons decides what happens.
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
		Configuration mConfiguration = mActivity.getResources().getConfiguration();
		int ori = mConfiguration.orientation; //获取屏幕方向
		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			isLocalLandscape = true;
		} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
			isLocalLandscape = false;
		} else {
			// With an undefined orientation, an exposed hard keyboard counts as landscape; if the
			// keyboard state is also undefined, the field keeps its prior value, which is false by
			// default.
			if (mConfiguration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
				isLocalLandscape = true;
			} else if (mConfiguration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
				isLocalLandscape = false;
			}
		}
		Window dialogWindow = getWindow();
		if (dialogWindow != null) {
			dialogWindow.setGravity(Gravity.BOTTOM);//设置显示位置
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			Display display = dialogWindow.getWindowManager().getDefaultDisplay();
			Log.e("xyPrivacyAgreement","isLocalLandscape="+isLocalLandscape);
			/* 按屏幕尺寸设置对话框大小 */
			if(isLocalLandscape) {
				// For example, a 1920x1080 landscape display gives 1248x864, while portrait
				// 1080x1920 gives full width and a height of 960.
				lp.width = (int) (display.getWidth() * 0.65);
				lp.height = (int)(display.getHeight() * 0.8);
			} else {
				lp.width = WindowManager.LayoutParams.MATCH_PARENT;
				lp.height = (int)(display.getHeight() * 0.5);
			}
			dialogWindow.setAttributes(lp);
		}
		Log.e("xyPrivacyAgreement","privacyContent="+privacyContent);
		if(!TextUtils.isEmpty(privacyContent)) {
			// Content must read "privacy;user". With no ';' both fields stay null and the detail
			// dialogs get null; an empty part stays empty. Text after a second ';' is dropped.
			if (privacyContent.contains(";")) {
				String[] contents = privacyContent.split(";", -1);
				privacyAgree = contents[0];
				userAgree = contents[1];
				Log.e("xyPrivacyAgreement","privacyAgree="+privacyAgree);
				Log.e("xyPrivacyAgreement","userAgree="+userAgree);
			}
		}
		TextView descriptionView = this.findViewById(this.mActivity.getResources().getIdentifier(
						"xy_privacydetailcont_tx", "id", this.mActivity.getPackageName()));
		descriptionView.setText(agreementDescription);
		TextView privacyLinkView = this.findViewById(this.mActivity.getResources().getIdentifier(
				"xy_privacydetail_tx", "id", this.mActivity.getPackageName()));
		privacyLinkView.setText("<<隐私政策>>");
		privacyLinkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A fresh dialog is built on each tap, so the isShowing check is always false and
				// each tap shows a new one.
				final xyPrivacyDetailDialog mDialog = new xyPrivacyDetailDialog(mActivity, privacyAgree);
				if (!mDialog.isShowing()) {
					mDialog.show();
				}

			}
		});
		TextView userAgreementLinkView = this.findViewById(this.mActivity.getResources().getIdentifier(
				"xy_useragree_tx", "id", this.mActivity.getPackageName()));
		userAgreementLinkView.setText("<<服务协议>>");
		userAgreementLinkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final xyPrivacyDetailDialog mDialog = new xyPrivacyDetailDialog(mActivity, userAgree);
				if (!mDialog.isShowing()) {
					mDialog.show();
				}

			}
		});
		TextView agreeView = this.findViewById(this.mActivity.getResources().getIdentifier(
				"xy_privacydetail_agree_tx", "id", this.mActivity.getPackageName()));
		TextView disagreeView = this.findViewById(this.mActivity.getResources().getIdentifier(
				"xy_useragree_noagree_tx", "id", this.mActivity.getPackageName()));
		agreeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only reports the choice; closing the dialog and anything after it are left to
				// the listener.
				buttonClickListener.okButtonClick();
			}
		});
		disagreeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				buttonClickListener.cancelButtonClick();
			}
		});

	}
	public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
		this.buttonClickListener = listener;
	}
	public interface OnDialogButtonClickListener {
		public void okButtonClick();
		public void cancelButtonClick();
	}
}
