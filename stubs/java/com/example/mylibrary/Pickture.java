// Stand-in for the image picker module's Pickture (com.example.mylibrary): configures the picker,
// shows the selection on a PickRecyclerView and starts PicktureActivity for result; the Activity
// answers RESULT_OK with the picked paths as the ArrayList<String> extra "PARAM_PICKRESULT".
package com.example.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.mylibrary.widget.PickRecyclerView;

import java.util.ArrayList;

public class Pickture {
    static final int REQUEST_CODE = 1024;
    private final Context context;
    private int column = 4, max = 9;
    private boolean hasCamera;
    private ArrayList<String> selected = new ArrayList<>();

    private Pickture(Context context) {
        this.context = context;
    }

    public static Pickture with(Context context) {
        return new Pickture(context);
    }

    public Pickture column(int column) {
        this.column = column;
        return this;
    }

    public Pickture max(int max) {
        this.max = max;
        return this;
    }

    public Pickture hasCamera(boolean hasCamera) {
        this.hasCamera = hasCamera;
        return this;
    }

    public Pickture selected(ArrayList<String> selected) {
        this.selected = selected;
        return this;
    }

    public void showOn(PickRecyclerView view) {
        view.setColumn(column);
        view.bind(selected);
    }

    public void create() {
        Intent intent = new Intent(context, PicktureActivity.class)
                .putExtra("column", column).putExtra("max", max).putExtra("hasCamera", hasCamera)
                .putStringArrayListExtra("selected", selected);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }
}
