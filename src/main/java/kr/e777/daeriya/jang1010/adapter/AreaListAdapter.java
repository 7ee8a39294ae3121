/*
 * Adapts a list of area names into cells: each cell is a centred TextView at least 120 pixels tall
 * showing one name. Only the cell at the index given at construction gets the area_selected
 * colour. Every other cell gets background 0, which is transparent.
 */
package kr.e777.daeriya.jang1010.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1010.R;

public class AreaListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> areas;
    /**
     * Index of the highlighted cell; a value outside 0 to size-1, such as -1, highlights no cell.
     */
    private final int selected;

    public AreaListAdapter(Context context, ArrayList<String> areas, int selected) {
        this.context = context;
        this.areas = areas;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views keep their old state, so every property is set again below. Background 0
        // clears a highlight left over from an earlier position.
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight(120);
        cell.setText(areas.get(position));
        cell.setBackgroundColor(position == selected ? context.getResources().getColor(R.color.area_selected) : 0);
        return cell;
    }
}
