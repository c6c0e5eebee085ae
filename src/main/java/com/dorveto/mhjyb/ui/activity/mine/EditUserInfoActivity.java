/*
 * Shows the signed-in user's profile and edits its avatar, birthday and region in place, while
 * nickname, sex and introduction are handed to separate screens with the current value as an
 * intent extra. getInfo loads the profile from sys/user/info into userInfo and fills the rows. The
 * nickname, sex, introduction and region rows do nothing until that load has succeeded, because
 * they check userInfo for null. The avatar runs permission request, gallery with square crop, file
 * upload, then sys/user/updateHead, keeping one progress dialog open across both requests. Region
 * and birthday are picked on wheel dialogs and posted, and each success reloads the profile
 * through getInfo.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.Region;
import com.dorveto.mhjyb.bean.mine.UserInfoBean;
import com.dorveto.mhjyb.databinding.ActivityEditUserInfoBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.GlideEngine;
import com.dorveto.mhjyb.utils.GlideUtils;
import com.dorveto.mhjyb.utils.LogUtils;
import com.dorveto.mhjyb.utils.MyToast;
import com.dorveto.mhjyb.weight.MyDialog;
import com.dorveto.mhjyb.weight.wheelview.ArrayWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.NumericWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.WheelView;
import com.yanzhenjie.permission.AndPermission;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 *<pre>
 *     desc   : 编辑个人信息
 *</pre>
 */
public class EditUserInfoActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityEditUserInfoBinding binding;

    /**
     * Last profile loaded by getInfo; it is null until the first successful load and is replaced
     * on each later reload.
     */
    private UserInfoBean userInfo;

    //省份列表，每个省份包含其下的城市
    private List<Region> regions =new ArrayList<>();
    /**
     * Raw text of the region.json asset, read only while regions is still empty, which is normally
     * only on the first opening of the region dialog.
     */
    private String areaStr;

    //省名和城市名的数组，其中省名会显示到第一列中去
    private String[] provinces;
    /**
     * Cities of the province currently under the first wheel. showProvince starts it from the
     * first province and the change listener replaces it, so confirm reads the list that matches
     * the province shown.
     */
    private String[] cities;

    /**
     * Adapters for the birthday wheels; the month and day ones are rebuilt whenever the year or
     * month changes, because their upper bounds depend on them.
     */
    private NumericWheelAdapter yearWheelAdapter;
    private NumericWheelAdapter monthWheelAdapter;
    private NumericWheelAdapter dayWheelAdapter;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditUserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("个人设置");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // Loads the profile before the rows are usable; the sub-screen rows stay inert until
        // userInfo is set.
        getInfo();

        binding.btnHead.setOnClickListener(this::onClick);
        binding.btnNickname.setOnClickListener(this::onClick);
        binding.btnSex.setOnClickListener(this::onClick);
        binding.btnBirthday.setOnClickListener(this::onClick);
        binding.btnInfo.setOnClickListener(this::onClick);
        binding.btnCity.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_head:
                //设置头像
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.READ_EXTERNAL_STORAGE")
                        .onGranted(permissions -> chooseAlbum())
                        .onDenied(permissions -> MyToast.showCenterShort(this,"请授予相关权限"))
                        .start();
                // The gallery opens only from onGranted, once the permission is answered.
                break;
            case R.id.btn_nickname: // 昵称
                // Each sub-screen gets the current value, or "" when it is empty, as its extra;
                // EditSexActivity reads "sex" and expects "0" or "1".
                if (userInfo!=null){
                    AppUtils.startActivity(activity,new Intent(activity,EditNicknameActivity.class)
                            .putExtra("nickname",!TextUtils.isEmpty(userInfo.getUserName())?userInfo.getUserName():""),false);
                }
                break;
            case R.id.btn_sex: //性别
                if (userInfo!=null){
                    AppUtils.startActivity(activity,new Intent(activity,EditSexActivity.class)
                            .putExtra("sex",!TextUtils.isEmpty(userInfo.getSex())?userInfo.getSex():""),false);
                }
                break;
            case R.id.btn_birthday: //生日
                // Birthday opens without waiting for the profile and starts on today's date, not
                // on the saved birthday.
                showBirthday();
                break;
            case R.id.btn_info: //介绍
                if (userInfo!=null){
                    AppUtils.startActivity(activity,new Intent(activity,EditIntroActivity.class)
                            .putExtra("intro",!TextUtils.isEmpty(userInfo.getSignature())?userInfo.getSignature():""),false);
                }
                break;
            case R.id.btn_city:
                // Region also needs the profile loaded, though the dialog itself starts on the
                // first province, not on the saved area.
                if (userInfo!=null){
                    showProvince();
                }
                break;
        }
    }

    private void chooseAlbum(){
        // Picks a single image, with the camera allowed. It is cropped to a fixed 1:1 frame that
        // can be scaled and dragged but not rotated or reshaped, then compressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The progress dialog opened here stays up through uploadImg and setHead,
                        // and each later step closes it when it ends. The cropped file path, not
                        // the original, is what gets uploaded.
                        if (result.size() > 0) {
                            showDialog();
                            uploadImg(result.get(0).getCutPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传图片
     * @param path
     */
    private void uploadImg(String path) {
        // Uploads the file and parses a BaseDataResponse whose data is the stored image's address.
        // Empty data, an error or a failure closes the dialog and stops there. A non-empty address
        // is passed on to setHead, which closes the dialog when its own request ends.
        RestClient.builder()
                .url("http://upload.example:9999/upload/videoUpload")
                .file(path)
                .success(res -> {
                    BaseDataResponse<String> dataResponse = JSON.parseObject(res, new
                            TypeReference<BaseDataResponse<String>>() {
                            });
                    if (TextUtils.isEmpty(dataResponse.getData())){
                        MyToast.showCenterShort(activity,"上传图片失败");
                        closeDialog();
                    }else{
                        //设置头像
                        setHead(dataResponse.getData());
                    }
                })
                .error((code, msg) -> {
                    closeDialog();
                })
                .failure(() -> {
                    closeDialog();
                })
                .build()
                .upload();
    }

    /**
     * 显示选择城市的dialog
     */
    private void showProvince() {
        // Builds a bottom dialog with a province wheel and a city wheel. The region list is parsed
        // once and kept in regions, so later openings only rebuild the label arrays.
        View view = getLayoutInflater().inflate(R.layout.dialog_city,null);
        Dialog dialog = MyDialog.myBottomDialog(activity,view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        WheelView wvProvince = view.findViewById(R.id.wv1);
        WheelView wvCity = view.findViewById(R.id.wv2);

        if (regions.size()==0) {
            //         获取AssetManager
            AssetManager mAssetManager = activity.getAssets();
            //读取城市信息
            try {
                areaStr = "";
                InputStream in = mAssetManager.open("region.json");
                // The \A delimiter matches only the start of input, so the single token is the
                // whole file; an empty asset leaves areaStr as "".
                Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
                if (scanner.hasNext()) {
                    areaStr = scanner.next();
                }
                in.close();

                if (!TextUtils.isEmpty(areaStr)){
                    // A null parse result adds nothing to regions; any exception while reading or
                    // parsing is caught and printed.
                    List<Region> list2 = JSON.parseObject(areaStr,new TypeReference<List<Region>>(){});
                    if (list2 !=null){
                        regions.addAll(list2);
                    }
                }

                // Labels are copied into arrays that line up with regions, so index i on the first
                // wheel is regions.get(i). The city wheel starts with the first province's
                // children to match the province wheel's starting position.
                provinces = new String[regions.size()];
                for (int i = 0; i < regions.size(); i++) {
                    provinces[i] = regions.get(i).label;
                }

                cities = new String[regions.get(0).children.size()];
                for (int i = 0; i < regions.get(0).children.size(); i++) {
                    cities[i] = regions.get(0).children.get(i).label;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }else{
            provinces = new String[regions.size()];
            for (int i = 0; i < regions.size(); i++) {
                provinces[i] = regions.get(i).label;
            }

            cities = new String[regions.get(0).children.size()];
            for (int i = 0; i < regions.get(0).children.size(); i++) {
                cities[i] = regions.get(0).children.get(i).label;
            }
        }
        wvProvince.setViewAdapter(new ArrayWheelAdapter<>(activity, provinces));
        // 设置可见条目数量
        wvProvince.setVisibleItems(5);
        wvCity.setVisibleItems(5);
        wvCity.setVisibleItems(5);
        wvCity.setViewAdapter(new ArrayWheelAdapter<String>(activity, cities));
        wvCity.setCurrentItem(0);
        // 添加change事件，切换省份时刷新城市
        wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
            // On every province change, the city wheel is rebuilt from the newly selected province
            // and moved back to its first entry, so the city index never points into the previous
            // province's list.
            cities = new String[regions.get(wvProvince.getCurrentItem()).children.size()];
            for (int i = 0; i < regions.get(wvProvince.getCurrentItem()).children.size(); i++) {
                cities[i] = regions.get(wvProvince.getCurrentItem()).children.get(i).label;
            }
            wvCity.setViewAdapter(new ArrayWheelAdapter<String>(activity, cities));
            wvCity.setCurrentItem(0);
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Saves "province·city" from the labels under both wheels; for province index 2 and
            // city index 0 it sends provinces[2] + "·" + cities[0].
            setCity(provinces[wvProvince.getCurrentItem()]+"·"+cities[wvCity.getCurrentItem()]);
        });
    }

    /**
     * 设置地区
     * @param s
     */
    private void setCity(String s) {
        // Posts the combined label as area. On success the profile is reloaded through getInfo, so
        // the region row shows the server's value; error and failure only close the progress
        // dialog.
        Map<String, String> params =new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid",""));
        params.put("area",s);
        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(str -> {
                    MyToast.showCenterShort(activity,"保存成功");
                    getInfo();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * 选择生日
     */
    private void showBirthday() {
        View view = getLayoutInflater().inflate(R.layout.dialog_birthday,null);
        Dialog dialog = MyDialog.myBottomDialog(activity,view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        WheelView wvYear = view.findViewById(R.id.wv1);
        WheelView wvMonth = view.findViewById(R.id.wv2);
        WheelView wvDay = view.findViewById(R.id.wv3);

        // The wheels open on today's date; Calendar.MONTH is zero-based, hence the +1.
        Calendar c=Calendar.getInstance();
        int year=c.get(Calendar.YEAR);
        int month=c.get(Calendar.MONTH)+1;
        int day=c.get(Calendar.DAY_OF_MONTH);

        // The year wheel covers 1900 to the current year, so an item index equals the year minus
        // 1900.
        yearWheelAdapter = new NumericWheelAdapter(activity,1900,year);
        yearWheelAdapter.setLabel("");
        wvYear.setViewAdapter(yearWheelAdapter);
        wvYear.setCyclic(false);
        wvYear.setVisibleItems(3);

        // Because the starting year is the current one, months stop at the current month and days
        // at today. On day 15 of month 6, the wheels offer 01–06 and 01–15.
        monthWheelAdapter = new NumericWheelAdapter(activity,1,month,"%02d");
        monthWheelAdapter.setLabel("");
        wvMonth.setViewAdapter(monthWheelAdapter);
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(3);

        dayWheelAdapter = new NumericWheelAdapter(activity,1,day,"%02d");
        dayWheelAdapter.setLabel("");
        wvDay.setViewAdapter(dayWheelAdapter);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(3);

        // Indices are zero-based offsets from each adapter's first value: 1900, 1 and 1.
        wvYear.setCurrentItem(year-1900);
        wvMonth.setCurrentItem(month-1);
        wvDay.setCurrentItem(day-1);

        // Year and month changes rebuild the bounds of the later wheels, and day changes need no
        // listener. The current indices are left as they are.
        wvYear.addChangingListener((wheel, oldValue, newValue) -> updateMonthAndDay(wvYear,1900,wvMonth,year,month,day,wvDay,wheel,oldValue,newValue));
        wvMonth.addChangingListener((wheel, oldValue, newValue) -> updateDay(wvYear,1900,wvMonth,year,month,day,wvDay,wheel,oldValue,newValue));

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Turns indices back into values: year index 90 gives 1990, and month index 2 gives 3.
            int year1 = wvYear.getCurrentItem()+1900;
            int month1 = wvMonth.getCurrentItem()+1;
            int day1 = wvDay.getCurrentItem()+1;
            LogUtils.e("year "+year1+"  month "+month1+" day "+day1);
            // Wheels are cyclic and rebuilt while scrolling, so an index can stay past the limit;
            // a value past the limit wraps round as the wheel shows it. For example, month 7 when
            // the limit is 5 becomes 2, and month 12 becomes 2 as well.
            if (year1 == year && month1>month){
                month1 = (month1 - 1) % month + 1;
            }
            if (year1 == year && month1 == month && day1>day){
                day1 = (day1 - 1) % day + 1;
            }
            // A day past the count AppUtils.getDay returns for the chosen year and month is
            // reduced by that count, so day 31 against a count of 30 becomes 1.
            int day2 = AppUtils.getDay(year1,month1);
            if (day1>day2){
                day1 -=day2;
            }
            // Formats year-month-day with zero-padded month and day in a fixed locale; 1990, 3 and
            // 7 become "1990-03-07".
            setBirthday(String.format(Locale.CHINA,"%4d-%02d-%02d",year1,month1,day1));
        });
    }

    /**
     * 选择年份时更新month和day
     */
    public void updateMonthAndDay(WheelView wvYear, int start, WheelView wvMonth, int year, int month, int day, WheelView wvDay, WheelView wheel, int oldValue, int newValue) {
        // Bounds use the year and month under the wheels now. In the current year, months end at
        // the current month, otherwise at 12. Days end at today only in the current year and
        // month, otherwise at AppUtils.getDay's count. Wheel indices are not clamped.
        int year1 = wvYear.getCurrentItem()+start;
        int month1 = wvMonth.getCurrentItem()+1;

        int maxMonth;
        if (year1 == year){
            maxMonth = month;
        }else{
            maxMonth = 12;
        }
        monthWheelAdapter = new NumericWheelAdapter(activity,1,maxMonth,"%02d");
        monthWheelAdapter.setLabel("");
        wvMonth.setViewAdapter(monthWheelAdapter);
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(3);

        int maxDay = 0;

        if (year1 == year && month1 == month){
            maxDay = day;
        }else{
            maxDay = AppUtils.getDay(year1,month1);
        }
        dayWheelAdapter = new NumericWheelAdapter(activity,1,maxDay,"%02d");
        dayWheelAdapter.setLabel("");
        wvDay.setViewAdapter(dayWheelAdapter);
        wvDay.setCyclic(true);
    }

    /**
     * 选择月份时更新day
     */
    public void updateDay(WheelView wvYear, int start, WheelView wvMonth, int year, int month, int day, WheelView wvDay, WheelView wheel, int oldValue, int newValue) {
        // Uses the same day bound as updateMonthAndDay but leaves the month wheel alone, since
        // only the month moved.
        int year1 = wvYear.getCurrentItem()+start;
        int month1 = wvMonth.getCurrentItem()+1;

        int maxDay = 0;

        if (year1 == year && month1 == month){
            maxDay = day;
        }else{
            maxDay = AppUtils.getDay(year1,month1);
        }
        dayWheelAdapter = new NumericWheelAdapter(activity,1,maxDay,"%02d");
        dayWheelAdapter.setLabel("");
        wvDay.setViewAdapter(dayWheelAdapter);
        wvDay.setCyclic(true);
    }

    /**
     * 设置生日
     * @param s
     */
    private void setBirthday(String s) {
        // Posts to sys/user/updateBirth rather than the general update used for sex and area.
        // Success reloads the profile; error and failure only close the dialog.
        Map<String, String> params =new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid",""));
        params.put("birthday",s);
        RestClient.builder()
                .url("sys/user/updateBirth")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(str -> {
                    MyToast.showCenterShort(activity,"保存成功");
                    getInfo();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * 设置头像
     * @param path
     */
    private void setHead(String path) {
        // Saves the uploaded address as headImage. onRequestStart opens nothing because the dialog
        // from the gallery result is still showing, and onRequestEnd closes it. On success the new
        // image is loaded from the address, and userInfo is not reloaded.
        Map<String, String> params =new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid",""));
        params.put("headImage",path);
        RestClient.builder()
                .url("sys/user/updateHead")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(str -> {
                    GlideUtils.glideLoad(activity,path,binding.ivHead);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * 获取用户信息
     */
    private void getInfo() {
        // Fetches the profile as a GET with a userId parameter, unlike the updates, which send id
        // in a JSON body.
        Map<String, String> params =new HashMap<>();
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid",""));
        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(s -> {
                    BaseDataResponse<UserInfoBean> ui = JSON.parseObject(s, new TypeReference<BaseDataResponse<UserInfoBean>>(){});
                    // A response without data leaves userInfo and every row unchanged.
                    if (ui.getData() !=null){
                        userInfo = ui.getData();
                        if (!TextUtils.isEmpty(userInfo.getHeadImage())){
                            GlideUtils.glideLoad(activity,userInfo.getHeadImage(),binding.ivHead);
                        }else{
                            binding.ivHead.setImageResource(R.drawable.img_default_head);
                        }

                        binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getUserName())?"":userInfo.getUserName());
                        binding.tvInfo.setText(TextUtils.isEmpty(userInfo.getSignature())?"":userInfo.getSignature());
                        binding.tvBirthday.setText(TextUtils.isEmpty(userInfo.getBirthday())?"":userInfo.getBirthday());
                        binding.tvCity.setText(TextUtils.isEmpty(userInfo.getArea())?"":userInfo.getArea());
                        // Sex code "0" shows 男, "1" shows 女, and anything else shows a blank.
                        String sex = TextUtils.isEmpty(userInfo.getSex())?"":userInfo.getSex();
                        if (sex.equals("0")){
                            binding.tvSex.setText("男");
                        }else if (sex.equals("1")){
                            binding.tvSex.setText("女");
                        }else{
                            binding.tvSex.setText("");
                        }
                        // A missing isAuth counts as "0"; only "2" shows the company row.
                        String auth = TextUtils.isEmpty(userInfo.getIsAuth())?"0":userInfo.getIsAuth();
                        if (auth.equals("2")){
                            binding.layoutCompany.setVisibility(View.VISIBLE);
                            binding.tvCompany.setText(TextUtils.isEmpty(userInfo.getCompanyName())?"":userInfo.getCompanyName());
                        }else{
                            binding.layoutCompany.setVisibility(View.GONE);
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }
}
