/*
 * Shows a titled WebView whose content is chosen by the integer type extra, which defaults to 1:
 * types 1, 2 and 6 show agreement text, 3 and 8 fetch a URL from the server and load it, 4 fetches
 * a banner's HTML intro by id, and 5 and 7 render local rich text. initView configures the WebView
 * through setwb before it picks the source, then registers the Goods bridge under the name onclick
 * so page scripts can log ids and set the title. The back arrow and the hardware back key follow
 * one rule: step back in WebView history if possible, otherwise finish.
 */
package com.dorveto.mhjyb.ui.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.BannerBean;
import com.dorveto.mhjyb.bean.mine.AboutBean;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.ConfigKeys;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class WebViewActivity extends Activity  {
	private WebView webView;
	private Activity activity;
	/**
	 * Read once from the intent in initView and read again inside getAgremment's response callback
	 * to decide what to render.
	 */
	private int type;
	private TextView tv_title;
	private ImageView iv_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		tv_title = (TextView) this.findViewById(R.id.tv_base_title_web);
		iv_back = (ImageView) this.findViewById(R.id.ibtn_base_left_web);
		initView(savedInstanceState);

		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickILeft();
			}
		});

	}

	private void setOnTitle(String str) {
		tv_title.setText(str);
	}
	protected void initView(Bundle savedInstanceState) {
		webView = (WebView) findViewById(R.id.webView1);
		activity = this;
		// A type outside the handled values sets no title and loads nothing, but the bridge and
		// clients below are still installed.
		type = getIntent().getIntExtra("type",1);
		setwb(webView);
		if (type == 1||type == 2||type == 6){
			// Concatenating with an empty string makes a missing title extra show as the text null
			// instead of passing null to setText.
			setOnTitle(""+getIntent().getStringExtra("title"));
			getAgremment();
		}else if (type == 3){
			setOnTitle(""+getIntent().getStringExtra("title"));
			getUrl();
		}else if (type == 4){
			setOnTitle(""+getIntent().getStringExtra("title"));
			getBannerInfo();
		}else if (type == 7){
			setOnTitle(""+getIntent().getStringExtra("title"));
			// The content extra is wrapped by AppUtils.getHtmlContent, and the API host is the
			// base URL, so relative links in it resolve against that host.
			webView.loadDataWithBaseURL(AppContext.getConfiguration(ConfigKeys.API_HOST), AppUtils.getHtmlContent(getIntent().getStringExtra("content")), "text/html", "UTF-8",null);

		}else if (type == 5){
			setOnTitle(""+getIntent().getStringExtra("title"));
			// Renders a fixed literal instead of any extra, so each type-5 opening shows the same
			// text.
			webView.loadDataWithBaseURL(AppContext.getConfiguration(ConfigKeys.API_HOST), AppUtils.getHtmlContent("活动介绍富文本"), "text/html", "UTF-8",null);
		}else if (type == 8){
			setOnTitle(""+getIntent().getStringExtra("title"));
			getcaipiao();
		}
		// Page scripts reach the Goods methods through the global name onclick, for example
		// onclick.settitle(...).
		webView.addJavascriptInterface(new Goods(), "onclick");
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient());

	}

	public void onClickILeft() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			// Returning true consumes the back key, so the framework's default handling does not
			// run as well.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * 彩票
	 */
	private void getcaipiao() {
		// Sends an empty parameter map and loads the response's data field as a plain URL string,
		// as it stands.
		HashMap<String, Object> map = new HashMap<>();
		RestClient.builder()
				.url("sys/app/lotteryUrl")
				.params(map)
				.success(response -> {
					BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
					});
					webView.loadUrl((data.getData()));
				})
				.error((code, msg) -> {

				})
				.failure(() -> {

				})
				.build()
				.get();
	}

	/**
	 * 抽奖
	 */
	private void getUrl() {
		// Same flow as getcaipiao against a different endpoint, and it also logs the URL it loads.
		HashMap<String, Object> map = new HashMap<>();
		RestClient.builder()
				.url("sys/app/bigWheelUrl")
				.params(map)
				.success(response -> {
					BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
					});
					webView.loadUrl((data.getData()));
					Log.e("url",data.getData());
				})
				.error((code, msg) -> {

				})
				.failure(() -> {

				})
				.build()
				.get();
	}

	/**
	 * 活动详情
	 */
	private void getBannerInfo() {
		// The banner id comes from the id extra; an empty intro is swapped for an empty string
		// before wrapping, and a response with no data leaves the page blank.
		HashMap<String, Object> map = new HashMap<>();
		map.put("id",getIntent().getStringExtra("id"));
		RestClient.builder()
				.url("sys/banner/info")
				.params(map)
				.success(response -> {
					BaseDataResponse<BannerBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<BannerBean>>() {
					});
					if (data.getData()!=null){
						webView.loadDataWithBaseURL("",  AppUtils.getHtmlContent(TextUtils.isEmpty(data.getData().getIntro())?"":data.getData().getIntro()), "text/html", "UTF-8",null);
					}
				})
				.error((code, msg) -> {

				})
				.failure(() -> {

				})
				.build()
				.get();
	}

	private void getAgremment() {
		// For type 1 the page loads right away, and the request that follows changes nothing on
		// screen, since its callback renders only for types 2 and 6.
		if (type ==1){
			webView.loadUrl("http://www.agreement.example/pri/six/");
		}
		RestClient.builder()
				.url("sys/agreement/infoThree")
				.success(response -> {
					BaseDataResponse<AboutBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
					});
					if (data.getData()!=null){
						AboutBean abb = data.getData();
						// Type 2 ignores the fetched record and renders the asset named user, but
						// only when the response carried data; an IOException is printed and
						// leaves the WebView unchanged.
						if (type == 2){
							try {
								String s = readFileFromAssets("user");
								webView.loadDataWithBaseURL("",  AppUtils.getHtmlContent(s), "text/html", "UTF-8",null);
							} catch (IOException e) {
								e.printStackTrace();
							}

						}else  if (type == 6){
							// The community treaty is rendered with the API host as base URL, and
							// an empty treaty becomes an empty string.
							webView.loadDataWithBaseURL(AppContext.getConfiguration(ConfigKeys.API_HOST),  AppUtils.getHtmlContent(TextUtils.isEmpty(abb.getCommunityTreaty())?"":abb.getCommunityTreaty()), "text/html", "UTF-8",null);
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

					}

					@Override
					public void onRequestEnd() {

					}
				}).build().get();
	}

	/**
	 * Several settings are written more than once, and each write replaces the one before, so the
	 * last wins: overview mode ends up false and automatic window opening by JavaScript true;
	 * LOAD_NO_CACHE keeps loads from using the cache.
	 */
	private void setwb(WebView mWebView) {
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.setScrollContainer(false);
		mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置编码格式
		mWebView.getSettings().setNeedInitialFocus(false);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.getSettings().setJavaScriptEnabled(true);// 支持js
		mWebView.getSettings().setLoadWithOverviewMode(true);// 自适应手机屏幕
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);
		mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		mWebView.getSettings().setLoadWithOverviewMode(false);
		mWebView.getSettings().setTextZoom(100);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.requestFocus();
		// Mixed-content mode exists from API 21, but the strict greater-than applies it only from
		// API 22 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			mWebView.getSettings().setMixedContentMode(
					WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		mWebView.getSettings().setBlockNetworkImage(false);
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs script in the page after each load: it passes the body's height to
				// App.resize, then fixes the body's height to the window's inner height.
				mWebView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
				webView.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height = window.innerHeight+'px';})()");
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedSslError(WebView view,
										   SslErrorHandler handler, SslError error) {
				// Cancelling stops the WebView from loading a page whose certificate check fails.
				handler.cancel();// 证书无效时不继续加载
			}
		});
	}

	/**
	 * 读取assets下的文件，返回String
	 * @param fileName 文件名
	 * @return 文件内容，fileName为null时返回null
	 */
	public String readFileFromAssets(String fileName) throws IOException {
		// Copies the asset into memory in 1024-byte chunks and decodes it with toString(), which
		// uses the platform default charset; a missing asset throws IOException from open.
		if (fileName == null)
			return null;
		InputStream is = getAssets().open(fileName);

		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = is.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
		}
		outSteam.close();
		is.close();

		return outSteam.toString();
	}



	private final class  Goods {
		/**
		 * Only logs the id the page passes in.
		 */
		@JavascriptInterface
		public void goods(String id) {

			Log.e("id",id+"商品id");
		}

		@JavascriptInterface
		public void settitle(String s) {
			// The bridge is called on a thread of the WebView, not the main thread.
			runOnUiThread(() -> setOnTitle(s));
		}
	}

}
