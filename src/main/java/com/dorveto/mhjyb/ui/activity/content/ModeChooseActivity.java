/*
 * Asks for a difficulty and returns it to the caller as the int extra "level". The three mode
 * buttons map to 3, 4 and 5, set RESULT_OK and finish. Back finishes with no result set, so the
 * caller gets RESULT_CANCELED and keeps its level. Home brings MainActivity forward with CLEAR_TOP
 * and SINGLE_TOP and finishes this screen.
 */
package com.dorveto.mhjyb.ui.activity.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityModechooseBinding;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.base.BaseActivity;
import com.dorveto.mhjyb.utils.AppUtils;

/**
 * 选择模式：三种模式即 3、4、5 阶，选中的 level 交回 PlayGameActivity
 */
public class ModeChooseActivity extends BaseActivity {

    /**
     * Indexed by level - 3, so indexes 0, 1 and 2 match levels 3, 4 and 5; PlayGameActivity reads
     * it that way, which ties this order to the numbers passed to choose.
     */
    static final String[] MODES = {"简单模式", "普通模式", "困难模式"};
    private ActivityModechooseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModechooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rtvMode1.setOnClickListener(this::onClick);
        binding.rtvMode2.setOnClickListener(this::onClick);
        binding.rtvMode3.setOnClickListener(this::onClick);
        binding.rtvBack.setOnClickListener(this::onClick);
        binding.rtvHome.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_mode1:
                choose(3);
                break;
            case R.id.rtv_mode2:
                choose(4);
                break;
            case R.id.rtv_mode3:
                choose(5);
                break;
            case R.id.rtv_back:
                AppUtils.finishActivity(this);
                break;
            case R.id.rtv_home:
                AppUtils.startActivity(this, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), true);
                break;
        }
    }

    private void choose(int level) {
        // The key "level" must match what PlayGameActivity.onActivityResult reads, and setResult
        // has to come before finish for the result to be delivered.
        setResult(RESULT_OK, new Intent().putExtra("level", level));
        AppUtils.finishActivity(this);
    }
}
