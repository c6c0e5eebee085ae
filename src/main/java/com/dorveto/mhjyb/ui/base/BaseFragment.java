/*
 * Base fragment that registers itself as its root view's touch listener and consumes every touch,
 * so taps never reach views behind it.
 */
package com.dorveto.mhjyb.ui.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener{

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
