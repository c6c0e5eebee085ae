/*
 * Loads an image from a URL into an ImageView with Glide, through six static overloads. They
 * differ by the host passed in (a Context, an Activity or a Fragment) and by whether an error
 * drawable is given. Each overload checks that its host is usable before it starts the request.
 * Otherwise it logs through LogUtils.e, which prints only while LogUtils.isDebug is true, and the
 * view is left as it was.
 */
package com.dorveto.mhjyb.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public class GlideUtils {
    /*
    这个工具类传入的参数为（上下文对象或者是其他能够获取上下文对象的类型对象，图片的地址，适用的图片控件）

    其核心部分依然是Glide框架的方法，这里主要是简化一些代码。
     */

    //上下文参数的重载方法
    public static void glideLoad(Context context, String url, ImageView outPutIv) {
        if (context != null) {
            Glide.with(context).load(url).into(outPutIv);
        }else LogUtils.e("Picture loading failed,context is null");

    }

    //Activity重载方法
    public static void glideLoad(Activity activity, String url, ImageView outPutIv) {
        // Glide will not start a load for an Activity that is already destroyed, so that case is
        // caught here and logged instead.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).into(outPutIv);
        }else LogUtils.e("Picture loading failed,activity is Destroyed");
    }

    //Fragment重载方法
    public static void glideLoad(Fragment fragment, String url, ImageView outPutIv) {
        // getActivity() is null while the fragment is not attached, and Glide cannot start a load
        // for it then, so the call is skipped.
        if (fragment != null && fragment.getActivity() != null) {
            Glide.with(fragment).load(url).into(outPutIv);
        }else LogUtils.e("Picture loading failed,fragment is null");
    }

    //上下文重载方法，载入失败用默认图
    public static void glideLoad(Context context, String url, ImageView outPutIv,int defaultImg) {
        if (context != null) {
            // defaultImg is a drawable resource id that Glide puts in the view in place of the
            // image when the load fails.
            Glide.with(context).load(url).error(defaultImg).into(outPutIv);
        }else LogUtils.e("Picture loading failed,context is null");
    }

    //Activity重载方法，载入失败用默认图
    public static void glideLoad(Activity activity, String url, ImageView outPutIv,int defaultImg) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).error(defaultImg).into(outPutIv);
        }else LogUtils.e("Picture loading failed,activity is Destroyed");
    }

    //Fragment重载方法，载入失败用默认图
    public static void glideLoad(Fragment fragment, String url, ImageView outPutIv,int defaultImg) {
        if (fragment != null && fragment.getActivity() != null) {
            Glide.with(fragment).load(url).error(defaultImg).into(outPutIv);
        }else LogUtils.e("Picture loading failed,fragment is null");
    }

}
