package com.tellerel.sdk2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.CPResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the panel's navs: each cell shows its nav's title and opens the nav's page
 * when tapped. type is the caller's style choice; every value shows the same cells.
 */
public class NavAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Starts empty so getCount works before setData. setData must get a non-null list.
     */
    private List<Nav> data = new ArrayList<>();

    public NavAdapter(Activity activity, int type) {
        this.activity = activity;
    }

    public void setData(List<Nav> data) {
        // The list is held, not copied. Later changes to it show only after another
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The cell layout's name.
     */
    protected String cellLayout() {
        // Subclasses override this to change the cell. Any layout named here must contain a
        // TextView with id tvNavTitle.
        return "kyzh_item_nav";
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Nav getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only for a new cell. A recycled cell keeps its views and only has its title
            // and click rebound.
            convertView = View.inflate(activity, CPResourceUtil.getLayoutId(cellLayout()), null);
        }
        final Nav nav = getItem(position);
        TextView tvTitle = convertView.findViewById(CPResourceUtil.getId("tvNavTitle"));
        tvTitle.setText(nav.getTitle());
        // Set again on every bind, so a recycled cell opens the nav it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KyzhWealActivity.start(activity, nav);
            }
        });
        return convertView;
    }

}
