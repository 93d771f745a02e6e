/*
 * Shows one screen, built from whichever extra the starting intent carries. Each start method
 * serializes its object to JSON with Gson and stores it under its own key. onCreate decodes the
 * nav extra when present, and otherwise decodes the bean extra. A nav with a url loads it in a
 * WebView with JavaScript enabled. Otherwise the nav's content is read as a JSON object and listed
 * line by line. The bean path shows the user's pet name and coin above a grid of nav_1, and each
 * cell starts this activity again with its nav.
 */
package com.tellerel.sdk2.pager.weal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellerel.sdk2.NavAdapter;
import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.beans.UserBallBean;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.tellerel.sdk2.utils.ViewUtils;

import java.util.Map;

/**
 * The welfare page. For a Nav: its title, a back control when back is set, and its url in a
 * WebView, or for a nav with only content (the coin recharge page) the content's fields. For the
 * user-ball bean: the user and the nav_1 entries, each opening its own page.
 */
public class KyzhWealActivity extends Activity {

    private static final String EXTRA_NAV = "nav";
    private static final String EXTRA_BEAN = "bean";

    /**
     * The object travels as a JSON string, so the intent can carry it without the bean class being
     * Parcelable or Serializable.
     */
    public static void start(Activity activity, UserBallBean bean) {
        activity.startActivity(new Intent(activity, KyzhWealActivity.class).putExtra(EXTRA_BEAN, new Gson().toJson(bean)));
    }

    public static void start(Activity activity, Nav nav) {
        activity.startActivity(new Intent(activity, KyzhWealActivity.class).putExtra(EXTRA_NAV, new Gson().toJson(nav)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CPResourceUtil.getLayoutId("kyzh_activity_weal"));
        TextView tvTitle = findViewById(CPResourceUtil.getId("tvTitle"));
        TextView tvBack = findViewById(CPResourceUtil.getId("tvBack"));
        TextView tvContent = findViewById(CPResourceUtil.getId("tvContent"));
        WebView webView = findViewById(CPResourceUtil.getId("webView"));
        GridView grid = findViewById(CPResourceUtil.getId("grid"));
        // The back control always closes the page. On the nav path it is hidden unless the nav's
        // back flag is set. On the bean path it keeps the layout's own visibility.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Gson gson = new Gson();
        String navJson = getIntent().getStringExtra(EXTRA_NAV);
        // The nav extra is checked first. Each start method sets only one extra, so exactly one
        // branch applies.
        if (navJson != null) {
            Nav nav = gson.fromJson(navJson, Nav.class);
            tvTitle.setText(nav.getTitle());
            ViewUtils.setVisibility(nav.isBack(), tvBack);
            if (nav.getUrl() != null && !nav.getUrl().isEmpty()) {
                ViewUtils.setVisibility(true, webView);
                webView.getSettings().setJavaScriptEnabled(true);
                // Links open inside the page rather than in a browser.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(nav.getUrl());
            } else {
                StringBuilder text = new StringBuilder();
                // Each key-value pair becomes one line, in the JSON's order. For example,
                // {"a":"1","b":"2"} gives "a: 1" then "b: 2". getAsString needs every value to be
                // a primitive, and trim drops the final newline.
                for (Map.Entry<String, JsonElement> entry : gson.fromJson(nav.getContent(), JsonObject.class).entrySet()) {
                    text.append(entry.getKey()).append(": ").append(entry.getValue().getAsString()).append('\n');
                }
                tvContent.setText(text.toString().trim());
            }
        } else {
            UserBallBean bean = gson.fromJson(getIntent().getStringExtra(EXTRA_BEAN), UserBallBean.class);
            tvContent.setText(bean.getUser().getPet_name() + "\n" + bean.getUser().getCoin_name() + ": " + bean.getUser().getCoin());
            NavAdapter adapter = new NavAdapter(this, 0);
            grid.setAdapter(adapter);
            // Without nav_1, the grid keeps the layout's visibility and the adapter stays empty.
            if (bean.getNav_1() != null) {
                ViewUtils.setVisibility(true, grid);
                adapter.setData(bean.getNav_1());
            }
        }
    }

}
