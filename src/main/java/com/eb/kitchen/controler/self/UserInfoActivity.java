/*
 * Shows the signed-in user's profile, lets the user edit it and sends the changes back. initData
 * starts a PersonalModel request with the stored token; the shared listener fills the form and
 * keeps the result in mUserinfo_data_bean as the baseline for change checks on back or return. Sex
 * and birthday are set through pickers. The avatar comes from the camera or gallery, which write
 * into tempFile, and a worker thread decodes it and hands the bitmap to mHandler on the main
 * thread. Saving, either directly or through the prompt, converts the shown sex text to a code and
 * sends tempFile with flag "1" when it is set, else "0".
 */
package com.eb.kitchen.controler.self;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.TypeBean;
import com.eb.kitchen.model.bean.Userinfo_Data_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.BitmapUtils;
import com.eb.kitchen.utils.DateUtils;
import com.eb.kitchen.utils.PickerViewUtil;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * loadingDialog, used throughout, is inherited from BaseActivity; it is shown before each request
 * or image job and dismissed by the matching callback.
 */
public class UserInfoActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.layout_img)
    LinearLayout layoutImg;
    @Bind(R.id.text_account)
    EditText textAccount;
    @Bind(R.id.layout_account)
    LinearLayout layoutAccount;
    @Bind(R.id.text_sex)
    TextView textSex;
    @Bind(R.id.layout_sex)
    LinearLayout layoutSex;
    @Bind(R.id.text_name)
    EditText textName;
    @Bind(R.id.layout_name)
    LinearLayout layoutName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.layout_phone)
    LinearLayout layoutPhone;
    @Bind(R.id.text_wechat)
    TextView textWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.text_qq)
    TextView textQq;
    @Bind(R.id.layout_qq)
    LinearLayout layoutQq;
    @Bind(R.id.text_sina)
    TextView textSina;
    @Bind(R.id.layout_sina)
    LinearLayout layoutSina;
    @Bind(R.id.text_birthday)
    TextView textBirthday;
    @Bind(R.id.layout_birthday)
    LinearLayout layoutBirthday;
    @Bind(R.id.round_image)
    RoundImageView roundImage;
    /**
     * Avatar file chosen for upload; a non-null value means a new avatar is sent with flag "1".
     * createFile sets it before a pick, and a cancelled camera result or a non-OK gallery result
     * resets it to null.
     */
    File tempFile = null;
    TimePickerView mTimePickerView;
    AlertDialog saveHintDialog;
    private PersonalModel personalModel;
   /**
    * Sex code derived from textSex each time it is needed: 男 gives "1", 女 gives "2", and anything
    * else, such as 未知, gives "0". These are the same codes the server returns in getSex.
    */
   String set_type;
    /**
     * Wheel entries for the sex picker: position 0 is 男 and position 1 is 女. These positions are
     * separate from the server codes "1" and "2".
     */
    private ArrayList<TypeBean> mList = new ArrayList<>();
    /**
     * Profile as last loaded; it stays null until the load succeeds, and while it is null the back
     * and return checks close the screen without asking.
     */
    private  Userinfo_Data_bean mUserinfo_data_bean=null;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the content
        // view that was just set.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {


        textTile.setText("个人资料");
        textRight.setText("保存");
        textRight.setTextColor(getResources().getColor(R.color.radio_text_sel));
        // Birthday shows today's date as yyyy-MM-dd until the loaded profile replaces it, and it
        // keeps that value if loading fails.
        DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
        Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
        textBirthday.setText((fmtDate.format(dateAndTime.getTime())));

        // Either callback of mpersonalModel_Listener dismisses this dialog.
        loadingDialog.show();

        personalModel = new PersonalModel();
        personalModel.set_UserInfo_Data(PreferenceUtils.getValue("token",""));
        personalModel.setPersonalListener(mpersonalModel_Listener);
        mList.add(new TypeBean(0, "男"));
        mList.add(new TypeBean(1, "女"));


    }

    /**
     * Receives the results of both the load request and the save request; each success path and
     * the error path dismiss loadingDialog so the form becomes usable again.
     */
    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String message, int type) {
            super.returnErrorResult(message, type);

            // After an error the form keeps its defaults and mUserinfo_data_bean stays null.
            loadingDialog.dismiss();
        }

        @Override
        public void returnUserinfo_Data_bean_DataResult(Userinfo_Data_bean mUserinfo_data_bean) {
            super.returnUserinfo_Data_bean_DataResult(mUserinfo_data_bean);

            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }

            // Stored before the form is filled, so later change checks compare against exactly
            // these server values.
            UserInfoActivity.this.mUserinfo_data_bean =mUserinfo_data_bean;

            String avatars = mUserinfo_data_bean.getData().getAvatars();
            String nickname = mUserinfo_data_bean.getData().getNickname();
            String sex = mUserinfo_data_bean.getData().getSex();
            String birthday = mUserinfo_data_bean.getData().getBirthday();
            String fullname = mUserinfo_data_bean.getData().getFullname();
            String phone = mUserinfo_data_bean.getData().getPhone();

            textAccount.setText(nickname);
            Log.e("性别",sex);
            // Server sex codes: "0" is unknown, "1" is male and "2" is female; any other value
            // leaves textSex as it was.
            if ("0".equals(sex)){
                textSex.setText("未知");
            }else if ("1".equals(sex)){
                textSex.setText("男");
            }else if ("2".equals(sex)){
                textSex.setText("女");
            }

            textBirthday.setText(birthday);
            textName.setText(fullname);
            textPhone.setText(phone);
            // Avatar source: an empty value uses the launcher icon, a value starting with "http"
            // is loaded as is, and anything else is treated as a path on the API host. Example:
            // "upload/a.jpg" loads BaseApi.BaseUrl + "upload/a.jpg".
            if (TextUtils.isEmpty(avatars)){

                Picasso.with(UserInfoActivity.this).load(R.mipmap.ic_launcher).into(roundImage);

            }else {
                String substring = avatars.substring(0, 4);
                if ("http".equals(substring)) {
                    Picasso.with(UserInfoActivity.this).load(avatars).into(roundImage);

                } else {

                    Picasso.with(UserInfoActivity.this).load(BaseApi.BaseUrl + avatars).into(roundImage);

                }
            }
        }

        @Override
        public void return_modify_Userinfo_Data_bean_DataResult() {
            super.return_modify_Userinfo_Data_bean_DataResult();
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }

            // Only a successful save closes the screen after the prompt's OK or the save button;
            // after an error the user stays on the form.
            ToastUtils.show("信息修改成功");
            finish();

        }
    };

    /**
     * Builds and shows the prompt for leaving with changes. It is not cancelable and ignores
     * outside touches, so the user must pick a button: Cancel drops the edits and closes, while OK
     * saves the current form and leaves closing to the save callback.
     */
    private void initSaveHintDialog(String hint) {

        View view = LayoutInflater.from(this).inflate(R.layout.hint_dialog, null, false);
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The isShowing check makes a tap that arrives after dismissal do nothing.
                if (saveHintDialog != null && saveHintDialog.isShowing()) {
                    saveHintDialog.dismiss();
                    finish();
                }
            }
        });

        view.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (saveHintDialog != null && saveHintDialog.isShowing()) {
                    saveHintDialog.dismiss();

                    // The texts are trimmed as in the save button, so OK sends the same values the
                    // save button would.
                    String sex = textSex.getText().toString().trim();
                    String nickname= textAccount.getText().toString().trim();
                    String name = textName.getText().toString().trim();
                    String brithday = textBirthday.getText().toString().trim();
                    if (sex.equals("男")){
                        set_type = "1";
                    }else if (sex.equals("女")){
                        set_type="2";
                    }else {
                        set_type="0";
                    }

                    // Both branches send tempFile; the last argument tells the model whether it
                    // carries a new avatar.
                    if (tempFile != null){

                        loadingDialog.show();

                        personalModel.set_modify_UserInfo_Data(PreferenceUtils.getValue("token",""),set_type,name,nickname,brithday,tempFile,"1");
                    }else {
                        loadingDialog.show();

                        personalModel.set_modify_UserInfo_Data(PreferenceUtils.getValue("token",""),set_type,name,nickname,brithday,tempFile,"0");
                    }
                }
            }
        });
        TextView textview_hint = (TextView) view.findViewById(R.id.tv_hint);
        textview_hint.setText(hint);

        // btnOK is the view whose listener was set above and also a TextView whose label is set
        // here.
        TextView textview_ok = (TextView) view.findViewById(R.id.btnOK);
        textview_ok.setText("确认");

        // setCancelable(false) keeps the back key from closing the dialog; touches outside are
        // turned off once it is shown.
        saveHintDialog = new AlertDialog.Builder(this, R.style.loading_dialog).setView(view).setCancelable(false).create();
        saveHintDialog.show();
        saveHintDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Single handler for the clickable views wired by the ViewBinder; the view id selects the
     * action.
     */
    @OnClick({R.id.img_return, R.id.text_right,R.id.layout_img, R.id.layout_account, R.id.layout_sex,R.id.layout_birthday})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_return:

                String sex = textSex.getText().toString();
                String nickname= textAccount.getText().toString();
                String name = textName.getText().toString();
                String brithday = textBirthday.getText().toString();
                if (sex.equals("男")){
                    set_type = "1";
                }else if (sex.equals("女")){
                    set_type="2";
                }else {
                    set_type="0";
                }

                // This is the same change check as in onKeyDown, but here the texts are compared
                // without trim, so trailing spaces also count as a change. Before the profile has
                // loaded there is nothing to compare with, and the screen closes.
                if (nickname != null && mUserinfo_data_bean != null
                        && (tempFile != null ||
                        !nickname.equals(mUserinfo_data_bean.getData().getNickname()) ||
                        !set_type.equals(mUserinfo_data_bean.getData().getSex()) ||
                        !name.equals(mUserinfo_data_bean.getData().getFullname()) ||
                        !brithday.equals(mUserinfo_data_bean.getData().getBirthday()))){

                    initSaveHintDialog("您已作出修改，是否保存后再退出？");
                }else {

                    finish();
                }

                break;
            // Saves at once without comparing with the loaded profile, so unchanged values are
            // sent as well.
            case R.id.text_right:

                    String sex2 = textSex.getText().toString().trim();
                    String nickname2= textAccount.getText().toString().trim();
                    String name2 = textName.getText().toString().trim();
                    String brithday2 = textBirthday.getText().toString().trim();
                    if (sex2.equals("男")){
                        set_type = "1";
                    }else if (sex2.equals("女")){
                        set_type="2";
                    }else {
                        set_type="0";
                    }
                    Log.e("保存数据sex",sex2);
                    Log.e("保存数据nickname",nickname2);
                    Log.e("保存数据name",name2);
                    Log.e("保存数据brithday",brithday2);
                    Log.e("保存数据set_type",set_type);
                    // Example: after a camera pick tempFile is the new .jpg and flag "1" is sent;
                    // with no pick tempFile is null and flag "0" is sent.
                    if (tempFile != null){

                        loadingDialog.show();

                        personalModel.set_modify_UserInfo_Data(PreferenceUtils.getValue("token",""),set_type,name2,nickname2,brithday2,tempFile,"1");
                    }else {
                        loadingDialog.show();

                        personalModel.set_modify_UserInfo_Data(PreferenceUtils.getValue("token",""),set_type,name2,nickname2,brithday2,tempFile,"0");
                    }
                break;
            case R.id.layout_img:
                initChooseImageDialog();
                break;
            case R.id.layout_sex:

                // The wheel position indexes mList. Position 1 sets 女, which a later save turns
                // into set_type "2"; positions other than 0 and 1 leave the text unchanged.
                PickerViewUtil.alertBottomWheelOption(UserInfoActivity.this, mList, new PickerViewUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {


                        Toast.makeText(UserInfoActivity.this, mList.get(postion).getName(), Toast.LENGTH_SHORT).show();

                        if ("0".equals(String.valueOf(postion))) {
                            textSex.setText("男");
                        } else if ("1".equals(String.valueOf(postion))) {

                            textSex.setText("女");
                        }

                    }
                });
                break;
            case R.id.layout_birthday:

                initTimeDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and closes the screen only through this method; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            String sex = textSex.getText().toString().trim();
            String nickname= textAccount.getText().toString().trim();
            String name = textName.getText().toString().trim();
            String brithday = textBirthday.getText().toString().trim();
            if (sex.equals("男")){
                set_type = "1";
            }else if (sex.equals("女")){
                set_type="2";
            }else {
                set_type="0";
            }

            // A prompt is shown only when an avatar file has been prepared, or when nickname, sex
            // code, full name or birthday differ from the loaded values. Otherwise the screen
            // closes directly. Example: the loaded sex is "1", textSex shows 女, set_type becomes
            // "2", so the prompt appears. Before the profile has loaded the screen closes directly.
            if (mUserinfo_data_bean != null && (tempFile != null ||
                    !nickname.equals(mUserinfo_data_bean.getData().getNickname()) ||
                    !set_type.equals(mUserinfo_data_bean.getData().getSex()) ||
                    !name.equals(mUserinfo_data_bean.getData().getFullname()) ||
                    !brithday.equals(mUserinfo_data_bean.getData().getBirthday()))){

                initSaveHintDialog("您已作出修改，是否保存后再退出？");
            }else {

                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 时间选择
     */
    private void initTimeDialog() {


        // A new picker is created on every tap. Its wheels span 100 years back and forward from
        // the current year, loop around at their ends, and always start on today rather than on
        // the shown birthday.
        mTimePickerView = new TimePickerView(UserInfoActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        mTimePickerView.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 100);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(true);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                long tempTime = date.getTime();//返回时间毫秒数

                Log.i("时间戳---》》》", String.valueOf(tempTime));
                // DateUtils.LongToDate turns the millisecond value into the text that is later
                // sent as the birthday and compared with the loaded one.
                textBirthday.setText(DateUtils.LongToDate(tempTime));
            }
        });
        mTimePickerView.show();

    }

    /**
     * Shows a dialog for choosing the avatar source. Both choices call createFile first, so
     * tempFile names the target file before the other activity starts. Results arrive in
     * onActivityResult with request code 3 for the camera and 4 for the gallery.
     */
    private void initChooseImageDialog() {

        final Dialog dialog = new Dialog(this, R.style.dialog);
        final View viewPicture = getLayoutInflater().inflate(R.layout.dialog_picture, null);
        dialog.setContentView(viewPicture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the display height and the width to match parent; the attributes are applied
        // through onWindowAttributesChanged before show.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.show();
        final ViewHolder viewHolder = new ViewHolder(viewPicture);
        viewHolder.textOne.setText("拍照");
        viewHolder.textPhoto.setText("我的相册");

        viewHolder.textCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        viewHolder.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The file is prepared before either picker starts; a cancelled pick sets tempFile
                // back to null in onActivityResult.
                createFile(System.currentTimeMillis());
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The camera writes the full picture to tempFile's URI. If createFile found no
                // mounted storage, tempFile keeps whatever value it had before.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                startActivityForResult(intent, 3);
            }
        });

        viewHolder.textPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();

                createFile(System.currentTimeMillis());
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, 4);
            }
        });
    }


    /**
     * Points tempFile at a new .jpg named by tempTime inside an ED_Allince folder on external
     * storage, creating the folder if needed. Example: tempTime 12345 gives <external
     * storage>/ED_Allince/12345.jpg. The image file itself is not created here.
     */
    public void createFile(long tempTime) {

        String fileName = "";

        if ("".equals(fileName)) {

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                fileName = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;
                File file = new File(fileName);

                if (!file.exists()) {
                    file.mkdirs();
                }

                fileName = fileName + String.valueOf(tempTime) + ".jpg";
                tempFile = new File(fileName);

            } else {

                // Without mounted storage only a toast appears, and tempFile is left unchanged.
                ToastUtils.show("不存在sd卡");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 3:

                // The dialog is shown before the result check; the cancel branch dismisses it
                // again.
                loadingDialog.show();

                // Any result other than RESULT_CANCELED counts as a captured photo.
                if (resultCode != RESULT_CANCELED) {

                    initImage();

                } else {

                    ToastUtils.show("拍照被取消");
                    loadingDialog.dismiss();
                    // No photo was taken, so there is no new avatar to save.
                    tempFile = null;
                }

                Log.e("拍照返回", resultCode + "");

                break;
            // Gallery path: only RESULT_OK continues, and the chosen image's URI is read from
            // data.getData().
            case 4:
                if (resultCode == RESULT_OK) {
                    loadingDialog.show();

                    Log.e("进来上传中。。。。", data.getData().toString());
                    Log.e("图片路径", data.getData().toString());

                    initImagePhoto(data);
                } else {
                    tempFile = null;
                }
                break;
        }
    }

    /**
     * On a worker thread, decodes the camera photo from tempFile, compresses it with
     * BitmapUtils.comp and writes it back to the same path. It then reports to mHandler: what 1
     * with the compressed bitmap, or what 2 if decoding returned null.
     */
    private void initImage() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap myBitmap = BitmapFactory.decodeFile(tempFile.toString());

                Bitmap newBitmap = com.eb.kitchen.utils.BitmapUtils.comp(myBitmap);

                BitmapUtils.saveMyBitmap(tempFile.toString(), newBitmap);

                Message msg = mHandler.obtainMessage();

                if (myBitmap != null) {
                    msg.what = 1;
                    msg.obj = newBitmap;
                } else {
                    msg.what = 2;
                }
                mHandler.sendMessage(msg);

            }
        };
        thread.start();
    }

    /**
     * Reports to mHandler the same way as initImage, but the bitmap comes from
     * BitmapUtils.UriToBitmap, which is given the chosen URI and tempFile's path. what 1 carries
     * the bitmap, and what 2 signals a null result.
     */
    private void initImagePhoto(final Intent data) {



        try {
            //1.得到图片的uri


            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    Uri orginalUri = data.getData();
                    Bitmap myBitmap = com.eb.kitchen.utils.BitmapUtils.UriToBitmap(orginalUri, UserInfoActivity.this, tempFile.toString());
                    Message msg = mHandler.obtainMessage();

                    if (myBitmap != null) {
                        msg.what = 1;
                        msg.obj = myBitmap;
                    } else {
                        msg.what = 2;
                    }
                    mHandler.sendMessage(msg);
                }
            };
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created without a looper argument while the activity is constructed, so messages are handled
     * on the main thread, where views may be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            switch (msg.what) {
                case 1:

                    // The bitmap is shown first; then Picasso loads tempFile into the same view,
                    // so the picture as read from disk ends up displayed.
                    roundImage.setImageBitmap((Bitmap)msg.obj);

                    loadingDialog.dismiss();

                    Log.e("进来上传中。。。。1", tempFile.toString());
                    Picasso.with(UserInfoActivity.this).load(tempFile).into(roundImage);



                    break;
                // On failure the handler only dismisses the dialog.
                case 2:
                    loadingDialog.dismiss();
                    break;

            }

        }
    };


    //内部类之ViewHolder

    static class ViewHolder {
        @Bind(R.id.text_one)
        TextView textOne;
        @Bind(R.id.text_photo)
        TextView textPhoto;
        @Bind(R.id.text_cance)
        TextView textCance;

        /**
         * Binds textOne, textPhoto and textCance from the inflated dialog_picture view; the caller
         * sets their labels and listeners afterwards.
         */
        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
