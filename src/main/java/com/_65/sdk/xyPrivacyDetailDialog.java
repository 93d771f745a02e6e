/*
 * Shows a given text in a dialog with a close control. The theme, layout and view ids are all
 * resolved by name at runtime through ResourceHelper.
 */
package com._65.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com._65.sdk.utils.ResourceHelper;

//协议详情：显示给定的协议内容

public class xyPrivacyDetailDialog extends Dialog {
	private Activity mActivity;
	private String content;

	public xyPrivacyDetailDialog(Activity activity, String content) {
		super(activity, ResourceHelper.getStyleId(activity, "xy_privacyagree_style"));
		mActivity = activity;
		this.content = content;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set here in onCreate, which runs when the dialog is first shown, so the
		// content passed to the constructor reaches the screen only then.
		this.setContentView(ResourceHelper.getLayoutId(mActivity, "xy_privacydetail_dialog"));
		// The layout must define views under these two names; the text is set exactly as given.
		TextView contentView = this.findViewById(ResourceHelper.getId(mActivity, "xy_privacydetail_content_tx"));
		contentView.setText(content);
		this.findViewById(ResourceHelper.getId(mActivity, "xy_privacydetail_close_tx")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Close only dismisses the dialog; nothing is reported back to the caller.
				dismiss();
			}
		});
	}
}
