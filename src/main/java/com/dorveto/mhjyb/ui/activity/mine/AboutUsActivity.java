/*
 * Shows the installed versionName and fetches the company name with a GET to
 * sys/agreement/infoThree, tagged with TAG. The success callback parses the raw response into
 * BaseDataResponse<AboutBean> and fills tvCompany. Error and failure leave the screen as it is.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.AboutBean;
import com.dorveto.mhjyb.databinding.ActivityAboutUsBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;

/**
 * 关于我们: the company, from the server's about information, and the app version.
 */
public class AboutUsActivity extends BaseTitleActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("关于我们");
        setIBtnLeft(R.mipmap.icon_nav_back);
        try {
            // The lookup uses this app's own package name; if it ever fails, tvVersion keeps its
            // layout text.
            binding.tvVersion.setText("当前版本 v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getAbout();
    }

    private void getAbout() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .tag(TAG)
                .success(response -> {
                    // The anonymous TypeReference subclass keeps the generic AboutBean type, so
                    // fastjson builds the nested data object rather than a plain map.
                    BaseDataResponse<AboutBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    // With no data object, tvCompany keeps its layout text; a null or empty
                    // company name shows as an empty string.
                    if (data.getData() != null) {
                        binding.tvCompany.setText(TextUtils.isEmpty(data.getData().getCompanyName()) ? "" : data.getData().getCompanyName());
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }
}
