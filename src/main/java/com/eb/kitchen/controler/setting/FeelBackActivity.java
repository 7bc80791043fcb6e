/*
 * Feedback form that first asks PersonalModel for the feedback categories and then lets the user
 * pick one from a drop-down popup. The user also types a message and picks up to four pictures,
 * and the form is then submitted. Category results, submit success and errors all come back
 * through mpersonalModel_Listener, which dismisses loadingDialog each time. Picked paths arrive in
 * onActivityResult and are compressed into files on a background thread. mHandler then shows the
 * compressed paths in the picture grid on the main thread.
 */
package com.eb.kitchen.controler.setting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.Feedback_type_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.BitmapUtil;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.example.mylibrary.Pickture;
import com.example.mylibrary.interf.OperateListenerAdapter;
import com.example.mylibrary.widget.PickRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeelBackActivity extends BaseActivity {


    private SelectAgeAdapter mSelectAdapter;
    private LayoutInflater inflater;
    private PopupWindow pop;
    /**
     * Category names in the same order as mFeedback_type_bean's data, so one list position indexes
     * both.
     */
    private List<String> datas;
    private Feedback_type_bean mFeedback_type_bean;
    private PersonalModel personalModel;

  @Bind(R.id.img_return)
  ImageView imgReturn;
  @Bind(R.id.text_tile)
  TextView textTile;
  @Bind(R.id.text_right)
  TextView textRight;
  @Bind(R.id.text_feelback_tile)
  TextView textFeelbackTile;
  @Bind(R.id.img_way)
  ImageView imgWay;
  @Bind(R.id.et_word)
  EditText etWord;
  @Bind(R.id._prv)
  PickRecyclerView Prv;
    @Bind(R.id.layout_type)
    LinearLayout layoutType;
    // 图片选择的列数和最大数量
    private final int COLUMN = 4;
    private final int MAX = 4;
    /**
     * Paths of the compressed files, rebuilt on every upload and shown in Prv.
     */
    private ArrayList<String> compress_picturelist;
    /**
     * Current picture selection handed to the picker so it reopens with it; replaced by each
     * picker result.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    /**
     * Id of the chosen category; it stays null until a popup item is tapped, and while null it
     * blocks submission.
     */
    private String cate = null;
  @Override
  protected void initView(Bundle savedInstanceState) {
      setContentView(R.layout.activity_feel_back);

  }


    private Pickture mPickture;


    @Override
  protected void initData() {
      // SelectAgeAdapter inflates its rows with this, so it has to be set before the popup can
      // show.
      inflater = LayoutInflater.from(this);
      textTile.setText("意见反馈");
      textRight.setText("提交");
      imgWay.setImageResource(R.mipmap.main_btn_gray_uparrow_default);
      personalModel = new PersonalModel();
      personalModel.setPersonalListener(mpersonalModel_Listener);
      // The answer fills datas later; a popup opened before it arrives has nothing to list.
      personalModel.get_feedback_type();
      // Picker grid of four columns holding at most four pictures, camera allowed, seeded with the
      // current selection.
      mPickture = Pickture.with(this).column(COLUMN).max(MAX).hasCamera(true).selected(selectedList);
      mPickture.showOn(Prv);
      Prv.setOnOperateListener(new OperateListenerAdapter() {
          @Override
          public void onClickAdd() {//添加图片
              // Re-seeds before create because onActivityResult swaps in a new selectedList
              // object.
              mPickture.selected(selectedList).create();
          }
      });
  }


    PersonalListener mpersonalModel_Listener=new PersonalListener(){

        @Override
        public void returnErrorResult(String error, int code) {
            super.returnErrorResult(error, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnFeedback_type_beanResult(Feedback_type_bean feedback_type_bean) {
            super.returnFeedback_type_beanResult(feedback_type_bean);
            loadingDialog.dismiss();
            mFeedback_type_bean=feedback_type_bean;
            // Rebuilt from scratch: categories [{id a, name X}, {id b, name Y}] give datas [X, Y],
            // and tapping position 1 later sets cate to b.
            datas =  new ArrayList<>();;
            for(int i=0;i<feedback_type_bean.getData().size();i++){
                datas.add(feedback_type_bean.getData().get(i).getName());
            }
        }

        @Override
        public void return_FeelBack_Bean_DataResult() {
            super.return_FeelBack_Bean_DataResult();
            loadingDialog.dismiss();
            ToastUtils.show("提交成功");
            // A successful submit closes the screen.
            finish();
        }

    };
    @OnClick({R.id.img_return,R.id.text_right,R.id.layout_type })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_right:
                // Checks run in order category, text, pictures, and only the first failing one
                // shows its toast; the request is sent only when all three pass.
                if(cate==null){
                    ToastUtils.show("请选择意见类型");
                    return;
                }else if(TextUtils.isEmpty(etWord.getText().toString())){
                    ToastUtils.show("请填写反馈原因");
                }else if(files==null){
                    ToastUtils.show("请选择图片");
                }else {
                    loadingDialog.show();
                    // The token is read from preferences under "token", defaulting to an empty
                    // string.
                    personalModel.get_FeelBack_Bean(PreferenceUtils.getValue("token",""), etWord.getText().toString(),files,cate);
                }

                break;
            case R.id.layout_type:
                // The down arrow marks the popup as open; every close path sets the up arrow back.
                imgWay.setImageResource(R.mipmap.main_btn_gray_downarrow_default);
                // The list and popup are built once and reused; the popup width is taken from
                // layoutType's width at this first open.
                if (pop == null) {
                    listView = new ListView(this);
                    listView.setDividerHeight(1);
                    Drawable drawable = new ColorDrawable(0x00FF0000);
                    listView.setDivider(drawable);
                    listView.setDivider(getResources().getDrawable(R.color.main_line_color));
                    listView.setDividerHeight(1);
                    listView.setCacheColorHint(0x00000000);
                    mSelectAdapter = new SelectAgeAdapter();
                    // The popup is focusable and gets a background below, so a touch outside
                    // dismisses it and fires the dismiss listener.
                    pop = new PopupWindow(listView, layoutType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                }
                listView.setAdapter(mSelectAdapter);
                pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                pop.showAsDropDown(layoutType, 0, 3);
                // With no categories loaded, the popup is closed right after showing and the arrow
                // is restored.
                if(datas==null||datas.size()==0){
                    pop.dismiss();
                    imgWay.setImageResource(R.mipmap.main_btn_gray_uparrow_default);
                }
                // 点击改变数据
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The same position picks the name from datas and the id from the bean,
                        // which holds because datas was built in bean order.
                        textFeelbackTile.setText(datas.get(position));
                        cate=mFeedback_type_bean.getData().get(position).getId();
                        imgWay.setImageResource(R.mipmap.main_btn_gray_uparrow_default);
                        dismissPopWindow();
                    }
                });
                // 点击消失设为初始
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        imgWay.setImageResource(R.mipmap.main_btn_gray_uparrow_default);
                    }
                });
                break;
            default:
                break;
        }
    }



    ListView listView;
    /**
     * Stays null until the first compression finishes, so submit refuses while pictures are still
     * being processed.
     */
    File[] files=null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only RESULT_OK results replace the selection and start
        // compression.
        if (resultCode == RESULT_OK) {
            selectedList = data.getStringArrayListExtra("PARAM_PICKRESULT");
            Log.e("path1"+"原图", selectedList.get(0));
            uploadPictures(selectedList);

        }
    }

    /**
     * Shows loadingDialog and compresses the given paths off the main thread. It stores the result
     * in files and compress_picturelist, then posts message 5 so the grid is refreshed on the main
     * thread.
     */
    private void uploadPictures(final ArrayList<String> paths) {
        loadingDialog.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                compress_picturelist = new ArrayList<>();
                BitmapUtil bitmapUtil = new BitmapUtil();
                // BitmapUtil shrinks each picture and writes it to a file, giving one File per
                // path.
                files = bitmapUtil.BitmapToFile(bitmapUtil.getSmallBitmap(paths));
                Log.e("path", paths.get(0) + "哈" + files[0].toString());
                // Copies one path per file for one to four files, matching MAX; e.g. three files
                // add three paths, and any other count leaves the list empty.
                if (files.length == 1) {
                    compress_picturelist.add(files[0].toString());
                } else if (files.length == 2) {
                    compress_picturelist.add(files[0].toString());
                    compress_picturelist.add(files[1].toString());
                } else if (files.length == 3) {
                    compress_picturelist.add(files[0].toString());
                    compress_picturelist.add(files[1].toString());
                    compress_picturelist.add(files[2].toString());
                } else if (files.length == 4) {
                    compress_picturelist.add(files[0].toString());
                    compress_picturelist.add(files[1].toString());
                    compress_picturelist.add(files[2].toString());
                    compress_picturelist.add(files[3].toString());
                }
                // What 5 tells mHandler that compression is done.
                Message msg = mHandler.obtainMessage();
                msg.what = 5;
                mHandler.sendMessage(msg);

            }
        };
        thread.start();
    }

    /**
     * Created on the activity's thread, so handleMessage runs there and may update views for the
     * background worker.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                case 1:
                    ToastUtils.show("上传成功");
                    break;
                case 5:

                    // Dismisses only when showing, since the dialog may already have been closed
                    // by a listener callback.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Shows the compressed paths, not the originals, in the grid.
                    Prv.bind(compress_picturelist);

                    break;
                default:
                    break;
            }
        }
    };
    /*** 取消popupWindow*/
    public void dismissPopWindow() {
        // Safe to call before the popup exists or after it has closed.
        if (pop != null && pop.isShowing())
            pop.dismiss();
    }

    class SelectAgeAdapter extends BaseAdapter {

        public int getCount() {
            // Reports zero rows while datas is null or empty, so the list shows nothing before
            // categories load.
            return (datas != null && datas.size() > 0) ? datas.size() : 0;
        }

        public Object getItem(int position) {
            return datas.get(position);
        }

        public long getItemId(int position) {
            return position;
        }
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a row only when there is none to reuse and keeps its text view in a
            // ViewHolder tag; recycled rows just get new text.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.feelback_popupwindows_item, null);

                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(datas.get(position));
            return convertView;
        }
    }
    class ViewHolder {
        TextView tv_name;
    }

}
