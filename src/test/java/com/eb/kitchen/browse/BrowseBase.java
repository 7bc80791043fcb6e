package com.eb.kitchen.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;


/** Steps the browsing tests share: wait for a text, tap a row, scroll a list to its end, follow a start. */
public abstract class BrowseBase extends ShopTestBase {

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static TextView waitText(View root, String text) {
        idleUntil(() -> findText(root, text) != null);
        return findText(root, text);
    }

    /** Taps the row (its layout_all) that shows this text. */
    static void tapRow(View root, String text) {
        View v = waitText(root, text);
        while (v.getId() != R.id.layout_all) v = (View) v.getParent();
        click(v);
    }

    static android.widget.PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The text of a view of row pos, bound afresh from the list's adapter. */
    @SuppressWarnings("unchecked")
    static String rowText(RecyclerView list, int pos, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The list a screen adds into its layout_main in code. */
    static RecyclerView addedList(Activity a) {
        ViewGroup main = a.findViewById(R.id.layout_main);
        return (RecyclerView) main.getChildAt(main.getChildCount() - 1);
    }

    static void search(TextView box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
