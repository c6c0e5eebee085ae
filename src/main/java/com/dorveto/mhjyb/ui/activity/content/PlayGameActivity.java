/*
 * Runs a jigsaw round. onCreate reads the picture id "pic" and the grid size "level" from its
 * intent (defaults game_pic1 and 3), and play builds a fresh GameView for them inside flGame.
 * Reset asks the current GameView to reset. Choose-mode starts ModeChooseActivity for a result,
 * and on RESULT_OK onActivityResult replays the same picture at the returned level. Choose-picture
 * finishes back to the picker, and home clears back to MainActivity.
 */
package com.dorveto.mhjyb.ui.activity.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityPalygameBinding;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.base.BaseActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.weight.game.GameView;

/**
 * 拼图游戏：图片 pic 按模式 level 切成 level x level 块
 */
public class PlayGameActivity extends BaseActivity {

    private static final int REQUEST_MODE = 1;
    private ActivityPalygameBinding binding;
    private GameView gameView;
    /**
     * Drawable id of the picture, set once in onCreate and reused by every call to play.
     */
    private int pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPalygameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pic = getIntent().getIntExtra("pic", R.drawable.game_pic1);
        play(getIntent().getIntExtra("level", 3));
        binding.tvReset.setOnClickListener(this::onClick);
        binding.tvChoosepic.setOnClickListener(this::onClick);
        binding.tvChoosemode.setOnClickListener(this::onClick);
        binding.tvChoosehome.setOnClickListener(this::onClick);
    }

    private void play(int level) {
        // Drops the previous board so flGame only holds the GameView that gameView points at;
        // progress on the old board is lost.
        binding.flGame.removeAllViews();
        gameView = new GameView(this, pic, level);
        binding.flGame.addView(gameView);
        // level must be 3, 4 or 5, or the index leaves MODES; for example, level 4 gives index 1,
        // "普通模式", and the next line shows "4×4".
        binding.tvGamemode.setText(ModeChooseActivity.MODES[level - 3]);
        binding.tvGamenum.setText(level + "×" + level);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // gameView is never null here, because onCreate calls play before any listener is
                // attached.
                gameView.reset();
                break;
            case R.id.tv_choosepic://回到选图页
                AppUtils.finishActivity(this);
                break;
            case R.id.tv_choosemode:
                startActivityForResult(new Intent(this, ModeChooseActivity.class), REQUEST_MODE);
                break;
            case R.id.tv_choosehome:
                AppUtils.startActivity(this, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MODE && resultCode == RESULT_OK && data != null) {
            play(data.getIntExtra("level", 3));
        }
    }
}
