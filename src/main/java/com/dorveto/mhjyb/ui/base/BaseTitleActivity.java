/*
 * Base activity that replaces the window content with a vertical stack: a shared title bar on top
 * and the subclass's view below it. onCreate builds that stack, sets up a dark-font status bar
 * with ImmersionBar, pads the title bar by the status bar height, and then calls initView. The
 * title bar's four buttons go through onClick to four hooks that subclasses may override. By
 * default only the left icon does anything: it hides the keyboard and finishes the activity, and
 * the back key calls the same hook. The public setters restyle or reveal title bar parts and rely
 * on the binding and immersionBar that onCreate creates.
 */
package com.dorveto.mhjyb.ui.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityBaseBinding;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.ScreenUtils;

public abstract class BaseTitleActivity extends BaseActivity {

	/**
	 * Title bar binding, created in onCreate; every setter below dereferences it, so they only
	 * work after super.onCreate has run.
	 */
	ActivityBaseBinding binding;

	/** 沉浸式状态栏*/
	private ImmersionBar immersionBar;
	private ViewGroup viewGroup;
	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// android.R.id.content is the window's content frame; clearing it discards anything
		// already placed there, so the stack built here becomes the only content.
		viewGroup = ((ViewGroup) findViewById(android.R.id.content));
		viewGroup.removeAllViews();
		// 加一个垂直方向的 LinearLayout容器
		linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		viewGroup.addView(linearLayout);

		// The title bar is added first and getLayoutResView is called next, before initView, so
		// subclasses must create and return their content view inside getLayoutResView.
		binding = ActivityBaseBinding.inflate(getLayoutInflater());
		// 第一个孩子，标题栏
		linearLayout.addView(binding.getRoot());
		// 第二个孩子，页面内容
		linearLayout.addView(getLayoutResView());

		immersionBar = ImmersionBar.with(this);
		// 状态栏样式
		immersionBar.fullScreen(false)
				.fitsSystemWindows(false)
				.statusBarDarkFont(true)
				.flymeOSStatusBarFontColor(android.R.color.black)
				.keyboardEnable(true)
				.navigationBarWithKitkatEnable(false)
				.init();

		// fitsSystemWindows(false) lets the layout draw under the status bar, so the title bar
		// gets a top padding equal to the status bar height to keep its controls below it.
		binding.layoutTop.setPadding(0,ScreenUtils.getStatusBarHeight(this),0,0);

		// initView runs after both views are attached, but before the click listeners below are
		// set, so any listener a subclass puts on these four title views in initView is replaced.
		initView(savedInstanceState);

		binding.ibtnBaseRight.setOnClickListener(this::onClick);
		binding.ibtnBaseLeft.setOnClickListener(this::onClick);
		binding.tvBaseLeft.setOnClickListener(this::onClick);
		binding.tvBaseRight.setOnClickListener(this::onClick);
	}

	@SuppressLint("NonConstantResourceId")
	public void onClick(View v){
		// Dispatches by view id to the overridable hooks; ids other than the four title bar
		// buttons fall through and do nothing.
		switch (v.getId()) {
			case R.id.ibtn_base_left:
				onClickILeft();
				break;
			case R.id.tv_base_left:
				onClickLeft();
				break;
			case R.id.tv_base_right:
				onClickRight();
				break;
			case R.id.ibtn_base_right:
				onClickIRight();
				break;
		}
	}

	protected abstract void initView(Bundle savedInstanceState);

	protected abstract View getLayoutResView();

	/**
	 * Default action for the left icon and the back key: hide the keyboard, then pass this
	 * activity to AppUtils.finishActivity.
	 */
	public void onClickILeft(){
		AppUtils.hideKeyBoard(this);
		AppUtils.finishActivity(this);
	}

	public void onClickIRight(){}

	public void onClickLeft(){}

	public void onClickRight(){}


	/**
	 * 设置沉浸式状态栏样式
	 * @param blackFont 是否设置黑色状态栏字体（true表示黑色，false表示白色）
	 */
	public void setStatusBarFont(boolean blackFont) {
		// immersionBar is assigned in onCreate, so calling this earlier throws
		// NullPointerException; the two branches differ only in the dark-font flag and the Flyme
		// font color.
		if (blackFont) {
			immersionBar.fullScreen(false)
					.fitsSystemWindows(false)
					.statusBarDarkFont(true)
					.flymeOSStatusBarFontColor(android.R.color.black)
					.keyboardEnable(true)
					.navigationBarWithKitkatEnable(false)
					.init();
		} else {
			immersionBar.fullScreen(false)
					.fitsSystemWindows(false)
					.statusBarDarkFont(false)
					.flymeOSStatusBarFontColor(android.R.color.white)
					.keyboardEnable(true)
					.navigationBarWithKitkatEnable(false)
					.init();
		}
	}

	/**
	 * 设置背景颜色
	 */
	public void setBg(int color){
		// Expects a color resource id, which ContextCompat.getColor resolves; a raw ARGB value
		// that is not a resource id makes it throw Resources.NotFoundException.
		binding.layoutTop.setBackgroundColor(ContextCompat.getColor(this, color));
	}

	/**
	 * 设置背景颜色
	 */
	public void setBg(String color){
		// Color.parseColor accepts strings such as "#FF5722" or "#80FF5722" and throws
		// IllegalArgumentException for text it cannot parse.
		binding.layoutTop.setBackgroundColor(Color.parseColor(color));
	}

	/**
	 * 设置背景图片
	 */
	public void setBgDrawable(int id){
		binding.layoutTop.setBackgroundResource(id);
	}

	/**
	 * 设置标题
	 */
	public void setOnTitle(String content){
		// Appending "" turns a null title into the text "null". Both the container and the text
		// view are made visible, since either one being hidden would hide the title.
		binding.tvBaseTitle.setText(content + "");
		binding.layoutTitle.setVisibility(View.VISIBLE);
		binding.tvBaseTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置标题
	 */
	public void setOnTitle(String content,int idColor){
		binding.tvBaseTitle.setText(content + "");
		binding.tvBaseTitle.setTextColor(ContextCompat.getColor(this, idColor));
		binding.layoutTitle.setVisibility(View.VISIBLE);
		binding.tvBaseTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置标题
	 */
	public void setOnTitle(String content,String idColor){
		binding.tvBaseTitle.setText(content + "");
		binding.tvBaseTitle.setTextColor(Color.parseColor(idColor));
		binding.layoutTitle.setVisibility(View.VISIBLE);
		binding.tvBaseTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置ibtn_left按钮
	 */
	public void setIBtnLeft(int id){
		// id is a drawable resource; the icon starts revealed here, and the layout's initial
		// visibility is not assumed.
		binding.ibtnBaseLeft.setVisibility(View.VISIBLE);
		binding.ibtnBaseLeft.setImageResource(id);
	}

	/**
	 * 设置ibtn_right按钮
	 */
	public void setIBtnRight(int id){
		binding.ibtnBaseRight.setVisibility(View.VISIBLE);
		binding.ibtnBaseRight.setImageResource(id);
	}

	/**
	 * 设置tv_left按钮
	 */
	public void setLeft(String content){
		binding.tvBaseLeft.setVisibility(View.VISIBLE);
		binding.tvBaseLeft.setText(content + "");
	}

	/**
	 * 设置tv_left按钮
	 */
	public void setLeft(String content,int idColor){
		binding.tvBaseLeft.setVisibility(View.VISIBLE);
		binding.tvBaseLeft.setText(content + "");
		binding.tvBaseLeft.setTextColor(ContextCompat.getColor(this, idColor));
	}

	/**
	 * 设置tv_left按钮
	 */
	public void setLeft(String content,String idColor){
		binding.tvBaseLeft.setVisibility(View.VISIBLE);
		binding.tvBaseLeft.setText(content + "");
		binding.tvBaseLeft.setTextColor(Color.parseColor(idColor));
	}

	/**
	 * 设置tv_right按钮
	 */
	public void setRight(String content){
		binding.tvBaseRight.setVisibility(View.VISIBLE);
		binding.tvBaseRight.setText(content + "");
	}

	/**
	 * 设置tv_right按钮
	 */
	public void setRight(String content,int idColor){
		binding.tvBaseRight.setVisibility(View.VISIBLE);
		binding.tvBaseRight.setText(content + "");
		binding.tvBaseRight.setTextColor(ContextCompat.getColor(this, idColor));
	}

	/**
	 * 设置tv_right按钮
	 */
	public void setRight(String content,String idColor){
		binding.tvBaseRight.setVisibility(View.VISIBLE);
		binding.tvBaseRight.setText(content + "");
		binding.tvBaseRight.setTextColor(Color.parseColor(idColor));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back runs the same path as the left icon, and the event still goes on to
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onClickILeft();
		}
		return super.onKeyDown(keyCode, event);
	}
}
