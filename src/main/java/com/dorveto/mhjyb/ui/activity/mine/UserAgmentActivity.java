/*
 * Shows the bundled asset "user", rendered as HTML, in a text view that scrolls on its own.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityUseragmentBinding;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * 用户协议: the user agreement of the asset "user".
 */
public class UserAgmentActivity extends BaseTitleActivity {

    private ActivityUseragmentBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityUseragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("用户协议");
        setIBtnLeft(R.mipmap.icon_nav_back);
        try (InputStream in = getAssets().open("user")) {
            // "\\A" matches only at the start of input, so one next() returns the whole file; an
            // empty asset has no token and shows as "".
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            binding.tvUseragment.setText(Html.fromHtml(scanner.hasNext() ? scanner.next() : ""));
        } catch (IOException e) {
            // If the asset can't be read, the text view keeps its layout text and the screen still
            // opens.
            e.printStackTrace();
        }
        // Without a movement method the TextView wouldn't scroll the long agreement.
        binding.tvUseragment.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
