/*
 * Search entry screen: the user picks a search category from a popup, types a keyword and is sent
 * to SearchServiceActivity with the category code and the keyword. Recent keywords live in a
 * HashSet that is mirrored into shared preferences under the key "set" and into listHistory, which
 * backs the history adapter. Each change to the set is followed by rewriting the preferences,
 * refilling listHistory from the set and notifying the adapter. Tapping a history row searches it
 * again, and the clear button or a row's delete callback removes entries.
 */
package com.eb.kitchen.controler.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.HistorySearchAdapter;
import com.eb.kitchen.controler.application.MyApplication;
import com.eb.kitchen.view.MyEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity implements HistorySearchAdapter.ItemOnClickCallback {
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.edit_search)
    MyEditText editSearch;
    @Bind(R.id.text_delete)
    TextView textDelete;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Category chooser shown under textName; each of its three buttons sets the label and the type
     * code, then dismisses it.
     */
    private PopupWindow popupWindow;
    private View pop_view;
    SharedPreferences mShare;
    //type为1的时候为商品搜索，2的时候为店铺搜索，3的时候为服务搜索。
    Set<String> history = new HashSet<>();
    List<String> listHistory = new ArrayList<>();
    HistorySearchAdapter mHistorySearchAdapter;
    /**
     * result holds the keyword of the latest search; type starts as "1" in initData and is changed
     * only by the popup buttons.
     */
    String result = "", type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initData() {
        type = "1";
        // The keyboard shows a search key that the editor listener below handles.
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        pop_view = getLayoutInflater().inflate(R.layout.popupwindow_shop, null);
        // The width is a fixed 150 pixels and the last argument makes the popup focusable; with
        // the transparent background and outside touch enabled below, a touch outside the popup
        // closes it.
        popupWindow = new PopupWindow(pop_view, 150, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        pop_view.findViewById(R.id.btn_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textName.setText("商品");
                type = "1";
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_dianpu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textName.setText("店铺");
                type = "2";

                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textName.setText("服务");
                type = "3";
                popupWindow.dismiss();
            }
        });
        MyApplication.getInstance();
        mShare = MyApplication.context.getSharedPreferences("search", Context.MODE_APPEND);
        // The history is a HashSet, so its iteration order, and so the list order, is not the
        // order of entry. It is a copy: the set the preferences return must not be changed.
        history = new HashSet<>(mShare.getStringSet("set", history));
        for (String string : history) {
            Log.i("记录第一次加载的--》》", string);
            listHistory.add(string);
        }
        // listHistory is only ever cleared and refilled, never reassigned, and each refill is
        // followed by notifyDataSetChanged.
        mHistorySearchAdapter = new HistorySearchAdapter(this, listHistory);
        mHistorySearchAdapter.setItemOnClickCallback(this);
        listView.setAdapter(mHistorySearchAdapter);
        listView.setDivider(new ColorDrawable(0));
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listHistory, so rows follow the set's iteration order; a
                // keyword searched from here is not added to the history or moved within it.
                result = listHistory.get(position);

                Intent intent = new Intent(SearchActivity.this, SearchServiceActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("keyword",result);
                startActivity(intent);
            }
        });
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other editor actions
                // return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    result = editSearch.getText().toString();
                    if (result.equals("") || result == null) {
                        Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // A keyword already in the history leaves the set and the preferences
                        // untouched, but the search below still runs.
                        boolean flag = false;
                        for (String string : history) {
                            if (string.equals(result)) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            // Below five entries the keyword is simply added. At five, e.g.
                            // {a,b,c,d,e} plus new f, the set grows to six, newList copies it, f
                            // is dropped from the copy, and whichever keyword comes first in the
                            // copy is removed, leaving five.
                            if (history.size() < 5) {
                                history.add(result);
                            } else {
                                history.add(result);
                                List<String> newList = new ArrayList<String>();
                                for (String string : history) {
                                    Log.i("记录--》》11", string);
                                    newList.add(string);
                                }
                                // Keeps five: one earlier keyword (the set keeps no order of
                                // entry) makes room for the new one.
                                newList.remove(result);
                                history.remove(newList.get(0));
                            }
                            // The file is cleared and the current set is then written under "set"
                            // in a second commit, so the stored history matches the in-memory set.
                            mShare.edit().clear().commit();
                            mShare.edit().putStringSet("set", history).commit();
                            listHistory.clear();
                            for (String string1 : history) {
                                Log.i("记录--》》", string1);
                                listHistory.add(string1);
                            }
                            mHistorySearchAdapter.notifyDataSetChanged();
                        }



                        Intent intent = new Intent(SearchActivity.this, SearchServiceActivity.class);
                        intent.putExtra("type",type);
                        intent.putExtra("keyword",editSearch.getText().toString());
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.text_name, R.id.text_delete, R.id.tv_cancel})
    public void onClick(View view) {
        // Handles the three views wired in the view binder, each reached through the debouncing
        // listener attached there.
        switch (view.getId()) {
            case R.id.text_name:
                popupWindow.showAsDropDown(textName);
                break;
            case R.id.text_delete:
                //清除搜索记录
                history.clear();
                mShare.edit().clear().commit();
                mShare.edit().putStringSet("set", history).commit();
                listHistory.clear();
                mHistorySearchAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Does nothing; searching from the history goes through the list's item click listener set in
     * initData.
     */
    @Override
    public void onClick(int position) {

    }

    @Override
    public void delete_OnClick(int position) {
        // position comes from the adapter and indexes listHistory. After the keyword leaves the
        // set and the preferences are rewritten, listHistory is refilled from the set, so the
        // remaining rows may come back in a different order.
        String keyword = listHistory.get(position);
        history.remove(keyword);
        mShare.edit().clear().commit();
        mShare.edit().putStringSet("set", history).commit();
        listHistory.clear();
        listHistory.addAll(history);
        mHistorySearchAdapter.notifyDataSetChanged();

    }
}
