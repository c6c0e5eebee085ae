/*
 * Lets the player pick a jigsaw picture: initView titles the screen, sets the back icon and fills
 * the grid rvChoose with an ImgGridAdapter built over pics.
 */
package com.dorveto.mhjyb.ui.activity.content;

import android.os.Bundle;
import android.view.View;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.adapter.ImgGridAdapter;
import com.dorveto.mhjyb.databinding.ActivityChooseBinding;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;

/**
 * 选择拼图图片：点一张图开始游戏
 */
public class ChoosePicActivity extends BaseTitleActivity {

    private ActivityChooseBinding binding;
    /**
     * Drawable ids of the six pictures, in grid order, handed whole to ImgGridAdapter in initView.
     */
    private int[] pics = {R.drawable.game_pic1, R.drawable.game_pic2, R.drawable.game_pic3,
            R.drawable.game_pic4, R.drawable.game_pic5, R.drawable.game_pic6};

    @Override
    protected View getLayoutResView() {
        binding = ActivityChooseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("选择图片");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.rvChoose.setAdapter(new ImgGridAdapter(this, pics));
    }
}
