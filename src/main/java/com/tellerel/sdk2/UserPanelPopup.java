/*
 * Builds and shows a floating user panel as a PopupWindow next to an anchor view. showPopup
 * inflates the layout, stores the window in the static popupWindow, hands the view to bindUserView
 * and positions the window once the anchor's queued runnable runs. bindUserView requests the user
 * data with AppConfig.token and, on success, fills the name, coin and bind fields, the two nav
 * grids and the click handlers. dismissPopup closes the window and clears the static field.
 */
package com.tellerel.sdk2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.beans.UserBallBean;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.AppUtils;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.tellerel.sdk2.utils.ImageUtils;
import com.tellerel.sdk2.utils.ToastUtils;
import com.tellerel.sdk2.utils.ViewUtils;
import com.tellerel.sdk2.weight.CircleImageView;

import java.util.HashMap;

public class UserPanelPopup {

    /**
     * Holds the window showPopup last created. Only dismissPopup resets it to null, and only while
     * the window is showing.
     */
    public static PopupWindow popupWindow = null;

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static void bindUserView(final Activity activity, final View view) {

        // Both adapters start empty and are attached to the grids at once; they get data only when
        // the request succeeds.
        final NavAdapter navAdapter = new NavAdapter(activity, 0);
        final SubNavAdapter subNavAdapter = new SubNavAdapter(activity, 0);

        final TextView tvSwitch = view.findViewById(CPResourceUtil.getId("tvSwitch"));
        final CircleImageView head = view.findViewById(CPResourceUtil.getId("head"));
        final TextView tvName = view.findViewById(CPResourceUtil.getId("tvName"));
        final TextView tvCoin = view.findViewById(CPResourceUtil.getId("tvCoin"));
        final TextView tvCoinName = view.findViewById(CPResourceUtil.getId("tvCoinName"));
        final TextView tvCoinEnter = view.findViewById(CPResourceUtil.getId("tvCoinEnter"));
        final TextView tvBind = view.findViewById(CPResourceUtil.getId("tvBind"));
        final TextView tvBindName = view.findViewById(CPResourceUtil.getId("tvBindName"));
        final TextView tvBindEnter = view.findViewById(CPResourceUtil.getId("tvBindEnter"));
        final GridView grid1 = view.findViewById(CPResourceUtil.getId("grid1"));
        final GridView grid2 = view.findViewById(CPResourceUtil.getId("grid2"));
        final LinearLayout linCoin = view.findViewById(CPResourceUtil.getId("linCoin"));
        //平台币
        ViewUtils.setVisibility(AppConfig.userState.getIs_coin(), linCoin);

        grid2.setAdapter(subNavAdapter);
        grid1.setAdapter(navAdapter);

        // The fields stay blank and the three buttons have no click handlers until this call
        // succeeds; on error only a toast with the message is shown.
        RequestHelper.request(AppConfig.token, new RequestListener<UserBallBean>() {
            @Override
            public void onSuccess(final UserBallBean bean) {
                ImageUtils.loadImage(activity, bean.getUser().getHead(), head);
                tvName.setText(bean.getUser().getPet_name());
                tvCoinName.setText(bean.getUser().getCoin_name());
                ViewUtils.setVisibility(bean.getUser().getCoin_pay(), tvCoinEnter);
                tvBind.setText(bean.getUser().getBind());
                tvBindName.setText(bean.getUser().getBind_name());
                ViewUtils.setVisibility(bean.getUser().getBind_pay(), tvBindEnter);
                tvCoin.setText(bean.getUser().getCoin());

                // A grid is shown only when its list is non-null and non-empty; otherwise it is
                // hidden and its adapter keeps whatever data it had.
                if (bean.getNav_1() != null && !bean.getNav_1().isEmpty()) {
                    ViewUtils.setVisibility(true, grid1);
                    navAdapter.setData(bean.getNav_1());
                } else {
                    ViewUtils.setVisibility(false, grid1);
                }
                // A null or empty second nav list hides its grid the same way.
                if (bean.getNav_2() != null && !bean.getNav_2().isEmpty()) {
                    ViewUtils.setVisibility(true, grid2);
                    subNavAdapter.setData(bean.getNav_2());
                } else {
                    ViewUtils.setVisibility(false, grid2);
                }

                tvSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPopup();
                        KyzhWealActivity.start(activity, bean);
                    }
                });
                tvBindEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KyzhWealActivity.start(activity, new Nav.NavBuilder("记录", "SDK2006").setBack(false).setUrl(bean.getUser().getBind_url()).build());
                    }
                });
                tvCoinEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The coin balance and user name reach the page as a JSON object with the
                        // keys coin and account, passed through setContent.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("coin", bean.getUser().getCoin());
                        map.put("account", bean.getUser().getUser_name());
                        String json = new Gson().toJson(map);
                        KyzhWealActivity.start(activity, new Nav.NavBuilder("充值平台币", "SDK2004").setBack(false).setContent(json).build());
                    }
                });
            }

            @Override
            public void error(String msg) {
                ToastUtils.showL(activity, msg);
            }
        });
    }

    public static void dismissPopup() {
        // Does nothing when there is no window or it is not showing; in the second case the field
        // keeps its reference.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public static void showPopup(final Activity activity, final View anchor, final boolean right) {
        // The window is stored before bindUserView runs and is read again through getPopupWindow
        // inside the posted runnable. A second showPopup before that runnable runs therefore makes
        // both runnables use the newer window.
        popupWindow = new PopupWindow(activity);
        final View popupView = View.inflate(activity.getApplicationContext(), CPResourceUtil.getLayoutId("kyzh_pop_float"), null);
        bindUserView(activity, popupView);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Posting defers placement until the anchor's message queue runs it, so the anchor's
        // screen location is read after pending layout.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                anchor.getLocationOnScreen(loc);
                // With UNSPECIFIED on both axes the view reports its natural size, and the offsets
                // below are computed from that size.
                popupView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int popupWidth = popupView.getMeasuredWidth();
                int popupHeight = popupView.getMeasuredHeight();
                // When right is true, x is a quarter of the panel width from the screen's left
                // edge, e.g. width 800 gives x 200. Landscape puts the top 25 px above the anchor.
                // Portrait lifts it by height/2.7, e.g. height 540 and anchor y 600 give y 400.
                if (right) {
                    if (AppUtils.isLand(activity)) {
                        getPopupWindow().showAtLocation(popupView, Gravity.NO_GRAVITY, popupWidth / 4, loc[1] - 25);
                    } else {
                        getPopupWindow().showAtLocation(popupView, Gravity.NO_GRAVITY, popupWidth / 4, loc[1] - (int) (popupHeight / 2.7));
                    }
                } else {
                    // Otherwise the panel is placed left of the anchor. Landscape uses anchor x
                    // minus 3.2 widths, e.g. 1000 - 200*3.2 = 360. Portrait uses anchor x minus
                    // width minus 10, e.g. 1000 - 200 - 10 = 790.
                    if (AppUtils.isLand(activity)) {
                        getPopupWindow().showAtLocation(popupView, Gravity.NO_GRAVITY, (int) (loc[0] - popupWidth * 3.2), loc[1] - 25);
                    } else {
                        getPopupWindow().showAtLocation(popupView, Gravity.NO_GRAVITY, loc[0] - popupWidth - 10, loc[1] - (int) (popupHeight / 2.7));
                    }
                }

            }
        });

    }

}
