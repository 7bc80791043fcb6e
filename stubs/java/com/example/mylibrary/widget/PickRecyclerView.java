// Stand-in for the image picker module's PickRecyclerView (com.example.mylibrary): a grid showing
// the bound image paths as square thumbnails followed by an "add" cell ("+") that calls onClickAdd.
package com.example.mylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.interf.OperateListenerAdapter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PickRecyclerView extends RecyclerView {
    private final ArrayList<String> paths = new ArrayList<>();
    private OperateListenerAdapter listener;
    private final GridLayoutManager grid;

    public PickRecyclerView(Context context) {
        this(context, null);
    }

    public PickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayoutManager(context, 4);
        setLayoutManager(grid);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = type == 0 ? new SquareImage(parent.getContext()) : new SquareText(parent.getContext());
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int gap = (int) (4 * getResources().getDisplayMetrics().density);
                lp.setMargins(gap, gap, gap, gap);
                v.setLayoutParams(lp);
                return new ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (position < paths.size()) {
                    Picasso.with(getContext()).load(new File(paths.get(position))).fit().centerCrop().into((ImageView) holder.itemView);
                } else {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClickAdd();
                            }
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                return position < paths.size() ? 0 : 1;
            }

            @Override
            public int getItemCount() {
                return paths.size() + 1;
            }
        });
    }

    public void setColumn(int column) {
        grid.setSpanCount(column);
    }

    public void setOnOperateListener(OperateListenerAdapter listener) {
        this.listener = listener;
    }

    public void bind(ArrayList<String> list) {
        paths.clear();
        paths.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    private static class SquareImage extends ImageView {
        SquareImage(Context c) {
            super(c);
            setScaleType(ScaleType.CENTER_CROP);
        }

        @Override
        protected void onMeasure(int w, int h) {
            super.onMeasure(w, w);
        }
    }

    private static class SquareText extends TextView {
        SquareText(Context c) {
            super(c);
            setText("+");
            setTextSize(32);
            setGravity(Gravity.CENTER);
            setTextColor(Color.DKGRAY);
            setBackgroundColor(Color.LTGRAY);
        }

        @Override
        protected void onMeasure(int w, int h) {
            super.onMeasure(w, w);
        }
    }
}
