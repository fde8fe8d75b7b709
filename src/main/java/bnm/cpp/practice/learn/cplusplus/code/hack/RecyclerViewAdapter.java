/*
 * Feeds a ListView from a list of RowItem objects. The count and item lookups read the list
 * directly, and getView fills a row_item layout's number and subject text from the item at the
 * given position. Row views handed back for reuse keep their old text, so each call must overwrite
 * both fields.
 */
package bnm.cpp.practice.learn.cplusplus.code.hack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows each lesson's number label and subject in a row of the lesson list. */
public class RecyclerViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<RowItem> rowItems;

    public RecyclerViewAdapter(Context context, List<RowItem> rowItems) {
        this.context = context;
        this.rowItems = rowItems;
    }

    @Override
    public int getCount() {
        return rowItems.size();
    }

    @Override
    public Object getItem(int position) {
        return rowItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to rows only while the list order stays
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_item, parent, false);
        }
        RowItem item = rowItems.get(position);
        ((TextView) convertView.findViewById(R.id.number)).setText(item.getNumber());
        ((TextView) convertView.findViewById(R.id.subject)).setText(item.getSubject());
        return convertView;
    }
}
