/*
 * Shows a consent page with two styled privacy texts and routes the user onward at start-up.
 * onCreate builds both texts first. It then checks, in order, the simulator probe, the stored
 * "is_login" flag and the stored "PrivacyPolicy" flag, and the first match ends or leaves the
 * page. initAgreement and initAgreement2 colour fixed character ranges and make the two bracketed
 * agreement titles tappable. onClick records consent and moves to LoginActivity, or ends the
 * process on refusal.
 */
package com.dorveto.mhjyb.ui.activity.Login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.LoginBean;
import com.dorveto.mhjyb.databinding.ActivityPrivacypolicyBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.ui.activity.mine.UserAgmentActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.CheckSimulator;

/**
 * 隐私政策确认页
 */
public class PrivacyPolicyActivity extends Activity implements View.OnClickListener {
    ActivityPrivacypolicyBinding binding;
    /**
     * Holds the stored "PrivacyPolicy" flag, which only the agree button sets to true, so true
     * here means consent was already given.
     */
    boolean isFirstRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacypolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both texts are filled before any routing, so they are ready whenever the page stays
        // open.
        initAgreement();
        initAgreement2();
        isFirstRun = DBSharedPreferences.getPreferences().getResultBoolean("PrivacyPolicy", false);
        binding.btnAgree.setOnClickListener(this);
        binding.btnDisagree.setOnClickListener(this);
        // A non-empty string from CheckSimulator.getSimulatorInfo closes the page at once, before
        // login or consent are looked at.
        if (!CheckSimulator.getSimulatorInfo(this).isEmpty()) {
            finish();
        } else if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
            LoginBean loginData = new LoginBean();
            loginData.setToken(DBSharedPreferences.getPreferences().getResultString("token", ""));
            loginData.setUserId(DBSharedPreferences.getPreferences().getResultString("uid", ""));
            Intent intent = new Intent(this, MainActivity.class);
            AppUtils.startActivity(this, intent, true);
        } else if (isFirstRun) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    /**
     * Every span uses fixed offsets into spanText, with the end offset exclusive, so any change to
     * the wording must shift all of them. For example, 47–55 is exactly 《用户服务协议》 with both
     * brackets, 55–56 is 和, and 56–69 is 《美海极优版隐私保护指引》.
     */
    private void initAgreement() {
        String spanText = "美海极优版深知个人信息对您的重要性,因此,我们将竭尽全力保障用户的隐私信息安全,您可阅读完整版《用户服务协议》和《美海极优版隐私保护指引》了解我们是如何收集、使用、存储和保护及共享您的个人信息,以及您如何访问、更新、控制和保护您的个人信息,并说明您享有的权利。";
        SpannableString spannableString = new SpannableString(spanText);
        //设置一部分字体颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        // 0–47 covers the lead-in sentence up to and including 完整版, just before the first 《.
        spannableString.setSpan(foregroundColorSpan2, 0, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundRed = new ForegroundColorSpan(Color.parseColor("#FF2B2B"));
        spannableString.setSpan(foregroundRed, 47, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanOK2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(foregroundColorSpanOK2, 55, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundRed2 = new ForegroundColorSpan(Color.parseColor("#FF2B2B"));
        spannableString.setSpan(foregroundRed2, 56, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanOK3 = new ForegroundColorSpan(Color.parseColor("#999999"));
        // 130 is the full length of spanText, so this span runs to the final 。.
        spannableString.setSpan(foregroundColorSpanOK3, 69, 130, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //给一部分字体设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            //创建一个类继承自ClickableSpan然后重写updateDrawState和onClick方法
            //更改外观的方法
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);   //去掉字体的下划线
                // #00000000 has an alpha of zero, so the tapped link gets no visible background.
                ds.bgColor = Color.parseColor("#00000000");  //设置背景颜色
            }

            //点击事件的方法
            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, UserAgmentActivity.class), false);
            }
        };
        // Same range as foregroundRed, so the red text is exactly the tappable part.
        spannableString.setSpan(clickableSpan, 47, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#00000000");
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The extras "type" = 1 and "title" are what WebViewActivity receives; this same
                // intent is also used by tvPolicy2.
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, WebViewActivity.class).putExtra("type", 1).putExtra("title", "隐私协议"), false);
            }
        };
        spannableString.setSpan(clickableSpan2, 56, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.tvPolicy1.setText(spannableString);
        // Without LinkMovementMethod a TextView does not send taps to ClickableSpan, and neither
        // link would react.
        binding.tvPolicy1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same method as initAgreement on the consent sentence, again with fixed exclusive offsets.
     * Tracing spanText: 选择 is 0–1, two spaces are 2–3, 不同意并退出 is 4–9, and 同意并继续 is 27–31. 《用户服务协议》
     * is 44–51, 和 is 52, 《美海极优版隐私保护指引》 is 53–65, and the closing 。 is 66.
     */
    private void initAgreement2() {
        String spanText = "选择  不同意并退出  后,您将退出本APP;选择  同意并继续  即表示您已阅读并同意《用户服务协议》和《美海极优版隐私保护指引》。";
        SpannableString spannableString = new SpannableString(spanText);
        //设置一部分字体颜色

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(foregroundColorSpan2, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundBlack = new ForegroundColorSpan(Color.parseColor("#333333"));
        // 4–10 picks out the button label 不同意并退出 in #333333, so it reads like the button it names.
        spannableString.setSpan(foregroundBlack, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(foregroundColorSpan3, 10, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundBlack2 = new ForegroundColorSpan(Color.parseColor("#333333"));
        // 27–33 is 同意并继续 plus its two trailing spaces, in the same #333333 as the other button
        // label.
        spannableString.setSpan(foregroundBlack2, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanOK2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(foregroundColorSpanOK2, 35, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundRed = new ForegroundColorSpan(Color.parseColor("#FF2B2B"));
        spannableString.setSpan(foregroundRed, 44, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanOK3 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(foregroundColorSpanOK3, 52, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundRed2 = new ForegroundColorSpan(Color.parseColor("#FF2B2B"));
        spannableString.setSpan(foregroundRed2, 53, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanOK4 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(foregroundColorSpanOK4, 66, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //给一部分字体设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            //创建一个类继承自ClickableSpan然后重写updateDrawState和onClick方法
            //更改外观的方法
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);   //去掉字体的下划线
                ds.bgColor = Color.parseColor("#00000000");  //设置背景颜色
            }

            //点击事件的方法
            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, UserAgmentActivity.class), false);
            }
        };
        // Makes 《用户服务协议》 open the same page as the matching link in tvPolicy1.
        spannableString.setSpan(clickableSpan, 44, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#00000000");
            }

            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, WebViewActivity.class).putExtra("type", 1).putExtra("title", "隐私协议"), false);
            }
        };
        // Makes 《美海极优版隐私保护指引》 open the same WebViewActivity page as in tvPolicy1.
        spannableString.setSpan(clickableSpan2, 53, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.tvPolicy2.setText(spannableString);
        binding.tvPolicy2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // Saving true here is what makes a later onCreate skip this page and go straight
                // to LoginActivity.
                DBSharedPreferences.getPreferences().saveResultBoolean("PrivacyPolicy", true);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            //点击不同意，并退出app
            case R.id.btn_disagree:
                finish();
                // finish() alone would only close this page; System.exit(0) then ends the whole
                // process.
                System.exit(0);
                break;
        }
    }
}
