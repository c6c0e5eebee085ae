/*
 * Opens image data by URI scheme and decodes it into a bitmap scaled toward a target size.
 * openStream chooses a source for http/https, file, content, assets or drawable URIs, turning
 * video files and video content items into PNG thumbnail streams. decodeStream reads each stream
 * twice: once for the image bounds only, then, after rewinding or reopening it, for the real
 * decode with a sample size from the image and target dimensions. Network reads use a 5 second
 * connect and 20 second read timeout.
 */
package com.xyz.newad.hudong.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.xyz.newad.hudong.loader.ImageUtils.ImageSize;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片流加载器
 * 
 */
public final class StreamOpener {

	protected final int connectTimeout;
	protected final int readTimeout;

	protected final Context appContext;

	public StreamOpener(Context context) {
		this(context, false);
	}

	private StreamOpener(Context context, boolean isDownloader) {
		this.appContext = context.getApplicationContext();
		this.connectTimeout = 5 * 1000;
		this.readTimeout = 20 * 1000;
	}

	/**
	 * 能重置则重置流，否则关闭后按 key 重新打开
	 */
	private InputStream rewindOrReopen(InputStream imageStream, String key) throws IOException {
		// InputStream。markSupported()：测试此 InputStream 是否支持 mark/reset 方法。
		if (imageStream.markSupported()) {
			// reset() can only return to an earlier mark; without a valid one it throws, and the
			// stream is closed and key, the URL, opened again, which for HTTP means a second
			// download.
			try {
				imageStream.reset();
				return imageStream;
			} catch (IOException e) {

			}
		}

		// 关闭流
		IoUtils.close(imageStream);
		return openStream(key);
	}

	/**
	 * 判断 content Uri 是否指向视频
	 */
	private boolean isVideoUri(Uri uri) {
		// Relies on the provider's reported MIME type, so a provider that reports null is treated
		// as an image.
		String type = appContext.getContentResolver().getType(uri);

		return type != null && type.startsWith("video/");
	}

	private static Bitmap decodeBitmap(InputStream stream, FetchRequest request) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			// TODO: 取消后则取消解码
			ImageSize imageSize = request.imageSize;
			ImageSize targetSize = request.targetSize;
			int imageWidth = imageSize.width;
			int imageHeight = imageSize.height;
			int targetWidth = targetSize.width;
			int targetHeight = targetSize.height;

			// Both sides must exceed the target: 2000x1500 for a 500x400 target gives
			// max(round(4.0), round(3.75)) = 4, while 2000x300 stays at 1.
			if (imageWidth > targetWidth && imageHeight > targetHeight) {
				options.inSampleSize = Math.max(Math.round((float) imageWidth / (float) targetWidth), Math.round((float) imageHeight / (float) targetHeight));
			} else {
				options.inSampleSize = 1;
			}
			LogUtils.debug("inSampleSize =" + options.inSampleSize + " ," + request.imageSize + " , " + request.targetSize + " , url = " + request.url);

			return BitmapFactory.decodeStream(stream, null, options);
		} finally {
			// The stream is closed here even when decoding throws, so callers must not reuse it.
			IoUtils.close(stream);
		}
	}

	private InputStream openContactPhoto(Uri uri) {
		ContentResolver cr = appContext.getContentResolver();
		// From ICE_CREAM_SANDWICH on, the overload that prefers the high-resolution photo is used.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return ContactsContract.Contacts.openContactPhotoInputStream(cr, uri, true);
		} else {
			return ContactsContract.Contacts.openContactPhotoInputStream(cr, uri);
		}
	}

	private InputStream openHttpStream(String imageUri) throws IOException {
		// 建立一个新的 HttpURLConnection
		HttpURLConnection conn = openConnection(imageUri);

		int redirectCount = 0;
		// Follows at most five 3xx redirects by their Location header; a response still
		// redirecting after that is rejected below.
		while (conn.getResponseCode() / 100 == 3 && redirectCount < 5) {
			conn = openConnection(conn.getHeaderField("Location"));
			redirectCount++;
		}
		InputStream imageStream;
		try {
			imageStream = conn.getInputStream();
		} catch (IOException e) {
			// Read all data to allow reuse connection
			InputStream stream = conn.getErrorStream();
			byte[] buffer = new byte[32768];
			try {
				while (stream != null && stream.read(buffer, 0, buffer.length) != -1) {
				}
			} catch (IOException ignored) {
			} finally {
				IoUtils.close(stream);
			}
			throw e;
		}
		// Any status but 200, including 204 or 206, is an error.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			IoUtils.close(imageStream);
			throw new IOException("Image request failed with response code " + conn.getResponseCode());
		}

		// getContentLength：以字节为单位返回内容的长度，如果长度为未知，则返回 -1。
		return new ContentLengthInputStream(new BufferedInputStream(imageStream, 32768), conn.getContentLength());
	}

	/**
	 * 打开一个网络链接
	 */
	private HttpURLConnection openConnection(String url) throws IOException {
		// Percent-encodes everything but the listed URL delimiters and existing % escapes, so an
		// encoded URL stays as it is while a space in a path becomes %20.
		String encodedUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
		// HttpURLConnection provides an interface for handling HTTP
		// specific URLConnections.
		// 用于处理http的类
		HttpURLConnection conn = (HttpURLConnection) new URL(encodedUrl).openConnection();
		conn.setConnectTimeout(connectTimeout);
		conn.setReadTimeout(readTimeout);
		return conn;
	}

	/**
	 * Retrieves {@link java.io.InputStream of image/video thumbnail} which is located on the local file system [
	 * {@link Scheme#FILE file://]}
	 */
	private static InputStream openFileStream(String imageUri) throws FileNotFoundException {
		// Video files, found by extension, are replaced by a thumbnail stream, which is null when
		// no thumbnail can be made.
		String filePath = Scheme.FILE.crop(imageUri);
		if (isVideoUrl(imageUri)) {
			return createVideoThumbnailStream(filePath);
		}
		BufferedInputStream imageStream = new BufferedInputStream(new FileInputStream(filePath), 32 * 1024);
		return new ContentLengthInputStream(imageStream, (int) new File(filePath).length());
	}

	/**
	 * 判断文件是否是video
	 */
	private static boolean isVideoUrl(String filePath) {
		// Only the extension counts; an unknown or missing extension gives no MIME type and is
		// treated as not video.
		String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		return mimeType != null && mimeType.startsWith("video/");
	}

	/*
	 * Retrieve the {@link java.io.InputStream of video thumbnail} which is located on the local file system {@link
	 * Scheme#FILE file://}
	 */
	private static InputStream createVideoThumbnailStream(String videoPath) {
		// 使用ThumbnailUtils创建视频缩略图
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			// FROYO 级别是 8
			final Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
			if (thumb != null) {

				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// PNG is lossless, so the quality argument of 0 does not reduce the thumbnail.
				thumb.compress(Bitmap.CompressFormat.PNG, 0, bos);
				return new ByteArrayInputStream(bos.toByteArray());
			}
		}
		return null;
	}

	/**
	 * Retrieves {@link java.io.InputStream of image/video thumbnail} from {@linkplain ContentProvider content
	 * provider}
	 */
	private InputStream openContentStream(String imageUri) throws FileNotFoundException {

		ContentResolver res = appContext.getContentResolver();
		// 将String的uri形式转换为Uri常量

		Uri uri = Uri.parse(imageUri);
		if (isVideoUri(uri)) {
			// The last path segment must be the numeric media id, or Long.valueOf throws
			// NumberFormatException; a null thumbnail falls through to opening the URI itself.
			Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(res, Long.valueOf(uri.getLastPathSegment()), MediaStore.Video.Thumbnails.MINI_KIND, null);
			if (bitmap != null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
				return new ByteArrayInputStream(bos.toByteArray());
			}
		} else if (imageUri.startsWith("content://com.android.contacts/")) {
			return openContactPhoto(uri);
		}
		return res.openInputStream(uri);

	}

	/**
	 * Retrieves {@link java.io.InputStream of image} which is located in the assets of application (
	 * {@link Scheme#ASSETS assets://})
	 */
	// 从assets中读取图片方式
	private InputStream openAssetStream(String imageUri) throws IOException {
		String filePath = Scheme.ASSETS.crop(imageUri);
		return appContext.getAssets().open(filePath);

	}

	/**
	 * Retrieves {@link java.io.InputStream of image} which is located in the resources of application (
	 * {@link Scheme#DRAWABLE drawable://})
	 */
	// 从drawable读取图片
	private InputStream openDrawableStream(String imageUri) {
		// The cropped remainder must parse as an int resource id, or NumberFormatException is
		// thrown.
		int drawableId = Integer.parseInt(Scheme.DRAWABLE.crop(imageUri));

		return appContext.getResources().openRawResource(drawableId);

	}

	/**
	 * 不支持的协议，直接抛出异常
	 */
	private static InputStream unsupportedScheme(String imageUri) {
		// Always throws; the return type only lets openStream's default branch use return.
		throw new UnsupportedOperationException(String.format("Imageloader doesn't support scheme(protocol) by default [%s]. "
				+ "You should implement this support yourself (ImageDecorder.getStreamFromOtherSource(...))", imageUri));
	}

	/**
	 * 按 Uri 的协议打开图片流
	 */
	public final InputStream openStream(String imageUri) throws IOException {
		// Each branch returns a new stream for the caller; a file video or a contact without a
		// photo may give null, which decodeStream turns into a null bitmap.
		switch (Scheme.of(imageUri)) {
			case HTTP:
			case HTTPS:
				return openHttpStream(imageUri);
			case FILE:
				return openFileStream(imageUri);
			case CONTENT:
				return openContentStream(imageUri);
			case ASSETS:
				return openAssetStream(imageUri);
			case DRAWABLE:
				return openDrawableStream(imageUri);
			default:
				return unsupportedScheme(imageUri);
		}
	}

	/**
	 * 流->解码->bitmap
	 */
	public final Bitmap decode(FetchRequest request) throws IOException {
		InputStream stream = openStream(request.url);
		return decodeStream(stream, request);
	}

	public final Bitmap decodeStream(InputStream imageStream, FetchRequest request) throws IOException {
		if (imageStream == null) {
			return null;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only pass: outWidth and outHeight are filled without allocating pixels, but the
		// stream is consumed, hence the rewind below.
		options.inJustDecodeBounds = true;
		// 此时 Bitmap 是空的
		BitmapFactory.decodeStream(imageStream, null, options);

		// imageSize is set here; decodeBitmap also needs targetSize, which the caller must already
		// have filled.
		request.imageSize = new ImageSize(options.outWidth, options.outHeight);
		// 载入上一次的流
		imageStream = rewindOrReopen(imageStream, request.url);

		return decodeBitmap(imageStream, request);
	}

	/**
	 * 封装请求参数的model
	 * 
	 * 
	 */
	public static final class FetchRequest {

		String url; // 图片地址
		ImageSize imageSize; // 图片大小
		ImageSize targetSize; // 目标控件的大小
		ImageView imageView;
	}
}
